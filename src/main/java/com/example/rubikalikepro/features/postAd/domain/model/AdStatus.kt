/*
 * Lists the four lifecycle states an Ad's status can take.
 */
package com.example.rubikalikepro.features.postAd.domain.model

enum class AdStatus {
    PENDING,
    ACTIVE,
    EXPIRED,
    REJECTED
}
