package com.example.rubikalikepro.features.explore.domain.model

// ─── Outcome générique d'une soumission formulaire ─────────────────────────

sealed class SubmissionOutcome {
    /**
     * A single shared instance with no data; check it with `is` or `==`.
     */
    object Success : SubmissionOutcome()
    /** L'utilisateur a dépassé son quota de soumissions. */
    data class RateLimited(val message: String) : SubmissionOutcome()
    /** Échec de la soumission — message lisible à afficher tel quel. */
    data class Failure(val message: String) : SubmissionOutcome()
}
