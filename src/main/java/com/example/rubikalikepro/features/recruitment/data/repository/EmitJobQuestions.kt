/*
 * Emits a single success holding an empty question list after a 200 ms delay, so collectors always
 * receive no questions.
 */
package com.example.rubikalikepro.features.recruitment.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.recruitment.domain.model.JobQuestion
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<List<JobQuestion>>>.emitJobQuestions() {
    delay(200)
    emit(Result.Success(emptyList()))
}
