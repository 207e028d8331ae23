/*
 * Keeps the wallet's credit balance, transaction history, per-day reward counters, granted-target
 * sets and referral state in one SharedPreferences file, and mirrors most of it in a StateFlow of
 * WalletSnapshot. On construction the snapshot is built once: the ledger is migrated to schema 4
 * if needed and parsed through the all-nullable StoredTransaction record. If that read throws, the
 * prefs are cleared and rebuilt. adjustBalance, upsertTransaction, markReferralApplied and
 * incrementDailyCount each write prefs with apply() and then publish a copy of the current
 * snapshot, so later balance and history reads come from memory. Granted targets are re-read from
 * prefs on every call and never enter the snapshot.
 */
package com.example.rubikalikepro.features.wallet.data.local

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardRules
import com.example.rubikalikepro.features.wallet.domain.model.WalletDirection
import com.example.rubikalikepro.features.wallet.domain.model.WalletSnapshot
import com.example.rubikalikepro.features.wallet.domain.model.WalletStatus
import com.example.rubikalikepro.features.wallet.domain.model.WalletSyncState
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransaction
import com.example.rubikalikepro.features.wallet.domain.model.WalletTransactionType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Local wallet ledger (engine schema v4) backed by SharedPreferences + Gson,
 * exposed as a StateFlow of [WalletSnapshot].
 *
 *  - Reads + migrates the v2/v3 ledger format to v4 on first open, ONCE, behind
 *    a schema_version guard.
 *  - Backs the "already granted" set used for safe retries and the referral
 *    "applied" flag; the referral code is generated once and kept.
 */
@Singleton
class WalletLocalStore @Inject constructor(
    @ApplicationContext context: Context
) {
    private companion object {
        private const val TAG = "WalletLocalStore"
        private const val PREFS_NAME = "wallet_store"
        /**
         * Compared against the stored schema_version; a missing key reads as 0, so both a v2 store
         * and an empty install run the migration once.
         */
        private const val SCHEMA_VERSION = 4

        private const val KEY_SCHEMA_VERSION = "schema_version"
        private const val KEY_CREDIT_BALANCE = "credit_balance"
        private const val KEY_TRANSACTIONS = "transactions"
        private const val KEY_DAILY_COUNTERS = "daily_counters"
        private const val KEY_GRANTED_TARGETS = "granted_targets"
        private const val KEY_REFERRAL_CODE = "referral_code"
        private const val KEY_REFERRAL_APPLIED = "referral_applied"

        // v2 keys — read once by migrateV2ToV4IfNeeded().
        private const val KEY_BALANCE_LEGACY = "balance"
        /**
         * The card keys are never read here; the migration only deletes them.
         */
        private const val KEY_CARD_NUMBER = "card_number"
        private const val KEY_CARD_HOLDER = "card_holder"
        /**
         * Only tested with contains() during migration, never read or written.
         */
        private const val KEY_SEEDED = "seeded"

        // Starting credit for a migrated wallet without a positive legacy balance.
        private const val DEMO_WELCOME_CREDIT = 500_000L

        // Cap on the granted-targets set per action — oldest evicted; keeps the
        // persisted JSON small while still blocking double-grants on retries.
        private const val MAX_GRANTED_TARGETS = 500
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE
    )

    private val gson = Gson()

    /**
     * Runs readSnapshotSafely during construction, so it must stay below prefs and gson: property
     * initializers run in declaration order.
     */
    private val _snapshotFlow = MutableStateFlow(readSnapshotSafely())
    val snapshotFlow: StateFlow<WalletSnapshot> = _snapshotFlow.asStateFlow()

    /**
     * Fail-SOFT boot read: if the ledger can't be parsed/migrated, start from a
     * FRESH empty wallet rather than crash the app.
     */
    private fun readSnapshotSafely(): WalletSnapshot {
        return try {
            readSnapshot()
        } catch (t: Throwable) {
            Log.w(TAG, "Wallet ledger read/migrate failed — rebuilding a fresh wallet (no crash)", t)
            // The rebuild is guarded separately so that a second failure still ends in a snapshot
            // instead of an exception.
            try { resetToFreshWallet() } catch (t2: Throwable) {
                Log.w(TAG, "Fresh-wallet rebuild also failed — continuing with defaults", t2)
            }
            // Reads back from prefs. After a successful reset this gives balance 0 and the newly
            // generated referral code. SharedPreferences apply() updates the in-memory map at
            // once.
            freshSnapshot()
        }
    }

    /**
     * Writes schema 4 directly, so the next open skips migration and a rebuilt wallet starts at 0
     * rather than the welcome credit.
     */
    private fun resetToFreshWallet() {
        prefs.edit().clear().apply()
        prefs.edit()
            .putInt(KEY_SCHEMA_VERSION, SCHEMA_VERSION)
            .putLong(KEY_CREDIT_BALANCE, 0L)
            .putString(KEY_TRANSACTIONS, "[]")
            .putString(KEY_REFERRAL_CODE, generateReferralCode())
            .putBoolean(KEY_REFERRAL_APPLIED, false)
            .apply()
    }

    private fun freshSnapshot(): WalletSnapshot = WalletSnapshot(
        balance = prefs.getLong(KEY_CREDIT_BALANCE, 0L),
        referralCode = prefs.getString(KEY_REFERRAL_CODE, "") ?: "",
        referralApplied = prefs.getBoolean(KEY_REFERRAL_APPLIED, false),
        rules = RewardRules.DEFAULTS,
        dailyProgress = emptyMap(),
        transactions = emptyList()
    )

    // ── Snapshot reads ───────────────────────────────────────────────────────

    private fun readSnapshot(): WalletSnapshot {
        // A no-op once schema_version is 4. It must run first because the reads below expect the
        // v4 keys and record shapes.
        migrateV2ToV4IfNeeded()

        val txJson = prefs.getString(KEY_TRANSACTIONS, "[]") ?: "[]"
        // An unparseable ledger yields an empty history rather than failing the boot read.
        val stored: List<StoredTransaction> = try {
            val type = object : TypeToken<List<StoredTransaction>>() {}.type
            gson.fromJson<List<StoredTransaction>>(txJson, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

        // Records without a timestamp read as 0 and sort to the end of the newest-first list.
        val transactions = stored
            .map { it.toDomain() }
            .sortedByDescending { it.timestamp }

        val today = todayKey()
        // Only the entry under today's key is used; counters stored for any other day read as
        // empty.
        val counters = readDailyCounters(today)

        return WalletSnapshot(
            balance = prefs.getLong(KEY_CREDIT_BALANCE, 0L),
            referralCode = prefs.getString(KEY_REFERRAL_CODE, "") ?: "",
            referralApplied = prefs.getBoolean(KEY_REFERRAL_APPLIED, false),
            rules = RewardRules.DEFAULTS,
            dailyProgress = counters,
            transactions = transactions
        )
    }

    /**
     * v2 → v4 credit ledger, ONCE, guarded by schema_version.
     */
    private fun migrateV2ToV4IfNeeded() {
        val storedVersion = prefs.getInt(KEY_SCHEMA_VERSION, 0)
        if (storedVersion >= SCHEMA_VERSION) return

        val editor = prefs.edit()

        // 1) Balance: keep a positive legacy balance, otherwise start with the
        //    demo welcome credit. Only applies when the v4 credit key isn't
        //    present yet.
        if (!prefs.contains(KEY_CREDIT_BALANCE)) {
            // Long.MIN_VALUE marks an absent key. A legacy 1200 is kept, while 0, -50 or no key
            // become 500_000. An empty install therefore also gets the welcome credit.
            val legacyBalance = prefs.getLong(KEY_BALANCE_LEGACY, Long.MIN_VALUE)
            val migrated = if (legacyBalance != Long.MIN_VALUE && legacyBalance > 0L) {
                legacyBalance
            } else {
                DEMO_WELCOME_CREDIT
            }
            editor.putLong(KEY_CREDIT_BALANCE, migrated)
            // 2) Wipe the legacy balance and card-bound identity fields.
            editor.remove(KEY_BALANCE_LEGACY)
            editor.remove(KEY_CARD_NUMBER)
            editor.remove(KEY_CARD_HOLDER)
            if (!prefs.contains(KEY_SEEDED) || !prefs.contains(KEY_TRANSACTIONS)) {
                editor.putString(KEY_TRANSACTIONS, "[]")
            }
        }

        // 3) Normalize the transaction ledger. Old v2 TOPUP/BILL map to EARN_LEGACY;
        //    other records carry their legacy direction.
        val txJson = prefs.getString(KEY_TRANSACTIONS, "[]") ?: "[]"
        // If parsing fails the list is empty, and writing it back below replaces the unreadable
        // ledger with "[]".
        val legacyTxs: List<StoredTransaction> = try {
            val type = object : TypeToken<List<StoredTransaction>>() {}.type
            gson.fromJson<List<StoredTransaction>>(txJson, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        val migratedTxs = legacyTxs.map { legacy ->
            val legacyType = legacy.type.orEmpty()
            val legacyDirection = legacy.direction.orEmpty()
            // Any type other than TOPUP or BILL, including names already in the v4 set, is reduced
            // to the legacy pair by direction alone. TRANSFER with OUT becomes SPEND_LEGACY, and
            // EARN_LIKE with IN becomes EARN_LEGACY.
            val mappedType = when (legacyType) {
                "TOPUP", "BILL" -> WalletTransactionType.EARN_LEGACY
                else -> if (legacyDirection == "OUT") {
                    WalletTransactionType.SPEND_LEGACY
                } else {
                    WalletTransactionType.EARN_LEGACY
                }
            }
            // Direction follows the mapped type, not the stored one, so a TOPUP record stored as
            // OUT comes out as IN.
            val mappedDirection = when (mappedType) {
                WalletTransactionType.SPEND_LEGACY -> WalletDirection.OUT
                else -> WalletDirection.IN
            }
            // A null description takes the bank name. If both are null it becomes "".
            val mappedDescription = legacy.description
                ?: legacy.bankName  // fall back to the legacy bank name
                ?: ""
            // The other fields, including bankName and the card mask, are carried over unchanged.
            legacy.copy(
                type = mappedType.name,
                direction = mappedDirection.name,
                description = mappedDescription
            )
        }
        editor.putString(KEY_TRANSACTIONS, gson.toJson(migratedTxs))

        // 4) Referral: keep an existing code and the applied flag; generate a
        //    code if none exists yet.
        val existingReferral = prefs.getString(KEY_REFERRAL_CODE, "").orEmpty()
        // A non-blank existing code is kept, so a user's code survives the migration.
        if (existingReferral.isBlank()) {
            editor.putString(KEY_REFERRAL_CODE, generateReferralCode())
        }
        // Rewrites the current flag (false if absent) so the key exists after migration.
        editor.putBoolean(KEY_REFERRAL_APPLIED, prefs.getBoolean(KEY_REFERRAL_APPLIED, false))

        // The version is set in the same editor as the migrated data, so one apply() publishes
        // both together. readSnapshot then reads the migrated values straight from the in-memory
        // prefs.
        editor.putInt(KEY_SCHEMA_VERSION, SCHEMA_VERSION)
        editor.apply()
    }

    // ── Ledger mutations ─────────────────────────────────────────────────────

    fun adjustBalance(delta: Long) {
        // Starts from the published balance, not prefs. A balance of 500_000 with delta -1_200
        // stores and publishes 498_800.
        val currentSnapshot = _snapshotFlow.value
        val newBalance = currentSnapshot.balance + delta
        prefs.edit().putLong(KEY_CREDIT_BALANCE, newBalance).apply()
        _snapshotFlow.value = currentSnapshot.copy(balance = newBalance)
    }

    /** Insert or replace (by id) a ledger entry, newest-first. */
    fun upsertTransaction(transaction: WalletTransaction) {
        val currentSnapshot = _snapshotFlow.value
        // A matching id is replaced in place; otherwise the entry is prepended. Both paths are
        // re-sorted newest-first.
        val alreadyExists = currentSnapshot.transactions.any { it.id == transaction.id }
        val newTransactions = if (alreadyExists) {
            currentSnapshot.transactions.map {
                if (it.id == transaction.id) transaction else it
            }
        } else {
            listOf(transaction) + currentSnapshot.transactions
        }.sortedByDescending { it.timestamp }
        // Rewrites the whole serialized history on every call.
        persistTransactions(newTransactions)
        _snapshotFlow.value = currentSnapshot.copy(transactions = newTransactions)
    }

    fun findByIdempotencyKey(key: String): WalletTransaction? {
        if (key.isBlank()) return null
        return _snapshotFlow.value.transactions.firstOrNull { it.idempotencyKey == key }
    }

    fun markReferralApplied() {
        prefs.edit().putBoolean(KEY_REFERRAL_APPLIED, true).apply()
        val currentSnapshot = _snapshotFlow.value
        _snapshotFlow.value = currentSnapshot.copy(referralApplied = true)
    }

    // ── Daily counters (cap enforcement) ─────────────────────────────────────

    fun incrementDailyCount(action: RewardAction) {
        // Starts from today's persisted counters, not the snapshot's, so a day change since the
        // last write begins again from empty.
        val today = todayKey()
        val counters = readDailyCounters(today).toMutableMap()
        val nextValue = (counters[action] ?: 0) + 1
        counters[action] = nextValue
        // Stored under the enum names so readDailyCounters can map them back with valueOf.
        val storedCounters = counters.entries.associate { (savedAction, count) -> savedAction.name to count }
        // Only today's entry is written, so counters for any earlier day are dropped. An action at
        // 2 today is stored as 3.
        val payload = mapOf(today to storedCounters)
        prefs.edit().putString(KEY_DAILY_COUNTERS, gson.toJson(payload)).apply()
        val currentSnapshot = _snapshotFlow.value
        _snapshotFlow.value = currentSnapshot.copy(dailyProgress = counters.toMap())
    }

    /**
     * Roll the day WITHOUT inventing activity: if the persisted counters are
     * already for today, leave them untouched (do NOT wipe real caps); only a
     * genuinely stale/missing day is re-keyed to a fresh empty map.
     */
    fun rollDailyCountersIfNeeded() {
        // Tested with a substring check on the raw JSON text, not a parsed key lookup.
        val raw = prefs.getString(KEY_DAILY_COUNTERS, "") ?: ""
        val today = todayKey()
        if (raw.isBlank() || !raw.contains(today)) {
            // Writes an empty object under today's key and clears the published progress. An
            // existing entry for today is left alone.
            val fresh = mapOf(today to emptyMap<RewardAction, Int>())
            prefs.edit().putString(KEY_DAILY_COUNTERS, gson.toJson(fresh)).apply()
            val currentSnapshot = _snapshotFlow.value
            _snapshotFlow.value = currentSnapshot.copy(dailyProgress = emptyMap())
        }
    }

    // ── Grant set: MONEY integrity (no double-crediting a retry) ─────────────

    fun isGranted(action: RewardAction, targetId: String): Boolean {
        // A blank target is never treated as granted.
        if (targetId.isBlank()) return false
        val all = readGrantedTargets()
        return all[action.name]?.contains(targetId) == true
    }

    fun markGranted(action: RewardAction, targetId: String) {
        if (targetId.isBlank()) return
        // toMutableSet keeps the parsed set's iteration order and add appends, so first() below is
        // the earliest entry in that order. Re-adding an existing id does not move it.
        val all = readGrantedTargets().toMutableMap()
        val current = (all[action.name] ?: emptySet()).toMutableSet()
        current.add(targetId)
        // Cap growth — evict the oldest (insertion order) beyond the limit.
        while (current.size > MAX_GRANTED_TARGETS) {
            val oldest = current.first()
            current.remove(oldest)
        }
        all[action.name] = current
        // Persists only; the snapshot is not touched.
        prefs.edit().putString(KEY_GRANTED_TARGETS, gson.toJson(all)).apply()
    }

    /**
     * Server reconciliation: replace the persisted balance, referral state and
     * history with one server snapshot and publish it.
     */
    fun writeServerSnapshot(
        balance: Long,
        referralCode: String,
        referralApplied: Boolean,
        rules: RewardRules,
        transactions: List<WalletTransaction>
    ) {
        // Runs first so that the counters read below belong to today.
        rollDailyCountersIfNeeded()
        // Daily counters and granted targets are not touched. The rules go only into the published
        // snapshot and are not persisted, so the next construction uses RewardRules.DEFAULTS
        // again.
        prefs.edit()
            .putLong(KEY_CREDIT_BALANCE, balance)
            .putString(KEY_REFERRAL_CODE, referralCode)
            .putBoolean(KEY_REFERRAL_APPLIED, referralApplied)
            .putString(KEY_TRANSACTIONS, gson.toJson(transactions.map(StoredTransaction::fromDomain)))
            .apply()

        // Built fresh rather than copied, so it replaces every field of the previous snapshot.
        val snapshot = WalletSnapshot(
            balance = balance,
            referralCode = referralCode,
            referralApplied = referralApplied,
            rules = rules,
            dailyProgress = readDailyCounters(todayKey()),
            transactions = transactions.sortedByDescending { it.timestamp }
        )
        _snapshotFlow.value = snapshot
    }

    // ── Internal persistence helpers ─────────────────────────────────────────

    private fun readDailyCounters(today: String): Map<RewardAction, Int> {
        val raw = prefs.getString(KEY_DAILY_COUNTERS, "") ?: ""
        if (raw.isBlank()) return emptyMap()
        return try {
            val type = object : TypeToken<Map<String, Map<String, Int>>>() {}.type
            // Expected JSON shape is a map from day key to a map from action name to count.
            val all: Map<String, Map<String, Int>> = gson.fromJson(raw, type)
                ?: return emptyMap()
            val todays = all[today] ?: return emptyMap()
            // Unknown action names are skipped rather than failing the whole read.
            todays.mapNotNull { (actionName, count) ->
                runCatching { RewardAction.valueOf(actionName) }
                    .getOrNull()
                    ?.let { it to count }
            }.toMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * Parsed from prefs on every call; invalid JSON reads as no grants.
     */
    private fun readGrantedTargets(): Map<String, Set<String>> {
        val raw = prefs.getString(KEY_GRANTED_TARGETS, "") ?: ""
        if (raw.isBlank()) return emptyMap()
        return try {
            val type = object : TypeToken<Map<String, Set<String>>>() {}.type
            gson.fromJson<Map<String, Set<String>>>(raw, type) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * Stored in StoredTransaction form, so the file keeps the same shape the readers parse.
     */
    private fun persistTransactions(transactions: List<WalletTransaction>) {
        prefs.edit()
            .putString(
                KEY_TRANSACTIONS,
                gson.toJson(transactions.map(StoredTransaction::fromDomain))
            )
            .apply()
    }

    /**
     * Uses the device's default time zone. Locale.US keeps the digits ASCII so stored keys compare
     * equal.
     */
    private fun todayKey(): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    // 8-char referral code from a safe alphabet (excludes 0/O and 1/I).
    private fun generateReferralCode(): String {
        val alphabet = ('A'..'Z').filter { it !in "IO" } + ('3'..'9')
        return (1..8).map { alphabet[secureRandomIndex(alphabet.size)] }.joinToString("")
    }

    /** SECURITY: unpredictable referral codes via SecureRandom, never kotlin.random. */
    private fun secureRandomIndex(bound: Int): Int =
        SecureRandom().nextInt(bound)

    // ── Storage DTO ──────────────────────────────────────────────────────────

    /**
     * Flat, tolerant ledger record (engine v4). Every field is NULLABLE so Gson —
     * which bypasses Kotlin constructors and can null a non-null property — can't
     * NPE on a missing/old field. [toDomain] falls back to safe defaults.
     */
    private data class StoredTransaction(
        val id: String? = null,
        val type: String? = null,
        val direction: String? = null,
        val amount: Long? = null,
        val timestamp: Long? = null,
        val trackingCode: String? = null,
        val action: String? = null,
        val targetId: String? = null,
        val relatedTitle: String? = null,
        val description: String? = null,
        val status: String? = null,
        val idempotencyKey: String? = null, // null → default to the row id on read
        val syncState: String? = null,
        val remoteId: String? = null,
        val updatedAt: Long? = null,
        // Legacy bank/card fields from a v2 store.
        val bankName: String? = null,
        val destinationCardMasked: String? = null
    ) {
        // A missing id gets a new random UUID on each read; it only becomes stable once the list
        // is persisted again. The idempotency key defaults to that id.
        fun toDomain(): WalletTransaction {
            val safeId = id ?: UUID.randomUUID().toString()
            // updatedAt falls back to the timestamp when missing or not positive: updatedAt 0 with
            // timestamp 1700 gives 1700.
            return WalletTransaction(
                id = safeId,
                type = parseType(type),
                direction = parseDirection(direction),
                amount = amount ?: 0L,
                timestamp = timestamp ?: 0L,
                trackingCode = trackingCode.orEmpty(),
                action = action?.let { name -> runCatching { RewardAction.valueOf(name) }.getOrNull() },
                targetId = targetId.orEmpty(),
                relatedTitle = relatedTitle.orEmpty(),
                description = description.orEmpty(),
                status = parseStatus(status),
                idempotencyKey = idempotencyKey ?: safeId,
                syncState = parseSyncState(syncState),
                remoteId = remoteId,
                updatedAt = updatedAt?.takeIf { it > 0L } ?: timestamp ?: 0L
            )
        }

        // Unknown or null names read as EARN_LEGACY. TRANSFER and CHARGE use this record's own
        // direction field to choose between the legacy pair.
        private fun parseType(raw: String?): WalletTransactionType = when (raw) {
            "EARN_LIKE" -> WalletTransactionType.EARN_LIKE
            "EARN_COMMENT" -> WalletTransactionType.EARN_COMMENT
            "EARN_SAVE" -> WalletTransactionType.EARN_SAVE
            "EARN_SHARE" -> WalletTransactionType.EARN_SHARE
            "EARN_UPLOAD" -> WalletTransactionType.EARN_UPLOAD
            "EARN_AD_VIEW" -> WalletTransactionType.EARN_AD_VIEW
            "EARN_VIDEO" -> WalletTransactionType.EARN_VIDEO
            "EARN_LOCATION" -> WalletTransactionType.EARN_LOCATION
            "EARN_REFERRAL" -> WalletTransactionType.EARN_REFERRAL
            "EARN_LEGACY" -> WalletTransactionType.EARN_LEGACY
            "SPEND_PURCHASE" -> WalletTransactionType.SPEND_PURCHASE
            "SPEND_LEGACY" -> WalletTransactionType.SPEND_LEGACY
            // Legacy names map to legacy types so an unmigrated record still reads.
            "TOPUP" -> WalletTransactionType.EARN_LEGACY
            "BILL" -> WalletTransactionType.EARN_LEGACY
            "TRANSFER", "CHARGE" -> if (direction == "OUT") {
                WalletTransactionType.SPEND_LEGACY
            } else {
                WalletTransactionType.EARN_LEGACY
            }
            else -> WalletTransactionType.EARN_LEGACY
        }

        // Anything but "OUT", including null, reads as IN.
        private fun parseDirection(raw: String?): WalletDirection =
            if (raw == "OUT") WalletDirection.OUT else WalletDirection.IN

        // Anything but FAILED or PENDING, including null, reads as SUCCESS.
        private fun parseStatus(raw: String?): WalletStatus = when (raw) {
            "FAILED" -> WalletStatus.FAILED
            "PENDING" -> WalletStatus.PENDING
            else -> WalletStatus.SUCCESS
        }

        // Anything but "PENDING_SYNC" reads as SYNCED.
        private fun parseSyncState(raw: String?): WalletSyncState =
            if (raw == "PENDING_SYNC") WalletSyncState.PENDING_SYNC else WalletSyncState.SYNCED

        companion object {
            /**
             * The legacy bank and card fields are set to null. Gson omits nulls by default, so
             * rewritten rows drop them.
             */
            fun fromDomain(tx: WalletTransaction): StoredTransaction = StoredTransaction(
                id = tx.id,
                type = tx.type.name,
                direction = tx.direction.name,
                amount = tx.amount,
                timestamp = tx.timestamp,
                trackingCode = tx.trackingCode,
                action = tx.action?.name,
                targetId = tx.targetId,
                relatedTitle = tx.relatedTitle,
                description = tx.description,
                status = tx.status.name,
                idempotencyKey = tx.idempotencyKey,
                syncState = tx.syncState.name,
                remoteId = tx.remoteId,
                updatedAt = tx.updatedAt,
                bankName = null,
                destinationCardMasked = null
            )
        }
    }
}
