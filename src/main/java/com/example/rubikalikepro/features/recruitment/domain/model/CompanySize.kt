/*
 * Five fixed size categories that a CompanyProfile is tagged with.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

enum class CompanySize {
    STARTUP,
    SMALL,
    MEDIUM,
    LARGE,
    ENTERPRISE
}
