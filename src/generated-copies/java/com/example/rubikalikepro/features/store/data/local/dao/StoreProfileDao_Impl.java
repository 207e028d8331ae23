/*
 * Stores, deletes and reads store profile rows in the `store_profile` table through Room, with
 * every operation exposed to Kotlin coroutines. The constructor builds an insert adapter and a
 * delete statement once; later calls reuse them against the shared `__db`. Writes run inside a
 * database transaction, so a failure rolls the change back. Reads select at most one row and
 * rebuild a `StoreProfileEntity` from the cursor columns by position. `getProfile` reads once, and
 * `observeProfile` returns a `Flow` that re-runs the same query whenever Room reports that
 * `store_profile` has changed.
 */
package com.example.rubikalikepro.features.store.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.rubikalikepro.features.store.data.local.entity.StoreProfileEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreProfileDao_Impl implements StoreProfileDao {
  // Database handle shared by every method; its transactions and the flow's change tracking all go
  // through this one instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each `insertOrReplace` call, so the INSERT text
  // is prepared only once.
  private final EntityInsertionAdapter<StoreProfileEntity> __insertionAdapterOfStoreProfileEntity;

  // Shared DELETE statement: callers must `acquire` it before use and `release` it afterwards, as
  // `clear` does.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StoreProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreProfileEntity = new EntityInsertionAdapter<StoreProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 28 column names are in the same order as the `bind` indexes below. `nullif(?, 0)`
        // sends an id of 0 as NULL, so an entity with id 0 gets a key from the database, while an
        // entity with id 5 writes key 5. Under OR REPLACE, a row that breaks a unique constraint
        // is deleted and the new row is inserted in its place.
        return "INSERT OR REPLACE INTO `store_profile` (`id`,`profileId`,`username`,`firstName`,`lastName`,`workplaceName`,`storeName`,`fieldOfActivity`,`birthDate`,`nationalCode`,`landline`,`mobile`,`taxCode`,`accountNumber`,`shebaNumber`,`address`,`province`,`city`,`street`,`alley`,`floor`,`plaque`,`hasLicense`,`placePhotoUrl`,`licensePhotoUrl`,`nationalCardPhotoUrl`,`personalPhotoUrl`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoreProfileEntity entity) {
        // Bind positions start at 1 and must match the column list in `createQuery`. Adding or
        // reordering a column means changing both places, and the read mapping as well.
        statement.bindLong(1, entity.getId());
        // These string columns are bound with `bindString` without a null check. Only the four
        // photo URLs further down have a NULL path.
        statement.bindString(2, entity.getProfileId());
        statement.bindString(3, entity.getUsername());
        statement.bindString(4, entity.getFirstName());
        statement.bindString(5, entity.getLastName());
        statement.bindString(6, entity.getWorkplaceName());
        statement.bindString(7, entity.getStoreName());
        statement.bindString(8, entity.getFieldOfActivity());
        statement.bindString(9, entity.getBirthDate());
        statement.bindString(10, entity.getNationalCode());
        statement.bindString(11, entity.getLandline());
        statement.bindString(12, entity.getMobile());
        statement.bindString(13, entity.getTaxCode());
        statement.bindString(14, entity.getAccountNumber());
        statement.bindString(15, entity.getShebaNumber());
        statement.bindString(16, entity.getAddress());
        statement.bindString(17, entity.getProvince());
        statement.bindString(18, entity.getCity());
        statement.bindString(19, entity.getStreet());
        statement.bindString(20, entity.getAlley());
        statement.bindString(21, entity.getFloor());
        statement.bindString(22, entity.getPlaque());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers turn any nonzero value back into true.
        final int _tmp = entity.getHasLicense() ? 1 : 0;
        statement.bindLong(23, _tmp);
        // The four photo URL columns are optional. A null getter result is bound as SQL NULL so
        // that it reads back as null rather than as a string.
        if (entity.getPlacePhotoUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getPlacePhotoUrl());
        }
        if (entity.getLicensePhotoUrl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getLicensePhotoUrl());
        }
        if (entity.getNationalCardPhotoUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getNationalCardPhotoUrl());
        }
        if (entity.getPersonalPhotoUrl() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPersonalPhotoUrl());
        }
        // `updatedAt` is stored as a 64-bit integer, and the readers read it back with `getLong`.
        statement.bindLong(28, entity.getUpdatedAt());
      }
    };
    // Has no WHERE clause, so running it deletes every row in `store_profile`.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM store_profile";
        return _query;
      }
    };
  }

  // Suspends until the write finishes. The `true` passed to `CoroutinesRoom.execute` asks Room to
  // run the block in a transaction context, and the block also opens its own explicit transaction.
  @Override
  public Object insertOrReplace(final StoreProfileEntity profile,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction wraps the insert so that a REPLACE, which deletes and then inserts, is
        // applied as a whole or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoreProfileEntity.insert(profile);
          // Must run before `endTransaction`, or the insert is rolled back. If `insert` throws,
          // this line is skipped and the `finally` block ends the transaction without committing.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until every profile row has been deleted inside a transaction, the same way
  // `insertOrReplace` commits its insert.
  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is checked out here and returned in the outer `finally`, so it goes
        // back to the pool even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // The returned count of deleted rows is ignored. Deleting from an empty table is not
            // an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<StoreProfileEntity> observeProfile() {
    final String _sql = "SELECT `store_profile`.`id` AS `id`, `store_profile`.`profileId` AS `profileId`, `store_profile`.`username` AS `username`, `store_profile`.`firstName` AS `firstName`, `store_profile`.`lastName` AS `lastName`, `store_profile`.`workplaceName` AS `workplaceName`, `store_profile`.`storeName` AS `storeName`, `store_profile`.`fieldOfActivity` AS `fieldOfActivity`, `store_profile`.`birthDate` AS `birthDate`, `store_profile`.`nationalCode` AS `nationalCode`, `store_profile`.`landline` AS `landline`, `store_profile`.`mobile` AS `mobile`, `store_profile`.`taxCode` AS `taxCode`, `store_profile`.`accountNumber` AS `accountNumber`, `store_profile`.`shebaNumber` AS `shebaNumber`, `store_profile`.`address` AS `address`, `store_profile`.`province` AS `province`, `store_profile`.`city` AS `city`, `store_profile`.`street` AS `street`, `store_profile`.`alley` AS `alley`, `store_profile`.`floor` AS `floor`, `store_profile`.`plaque` AS `plaque`, `store_profile`.`hasLicense` AS `hasLicense`, `store_profile`.`placePhotoUrl` AS `placePhotoUrl`, `store_profile`.`licensePhotoUrl` AS `licensePhotoUrl`, `store_profile`.`nationalCardPhotoUrl` AS `nationalCardPhotoUrl`, `store_profile`.`personalPhotoUrl` AS `personalPhotoUrl`, `store_profile`.`updatedAt` AS `updatedAt` FROM store_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `false` means the query runs outside a transaction. The table array tells Room which table
    // to watch: each insert or clear on `store_profile` triggers the Callable again, and the flow
    // emits the new result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"store_profile"}, new Callable<StoreProfileEntity>() {
      @Override
      @Nullable
      public StoreProfileEntity call() throws Exception {
        // A new cursor is opened on each run of the flow. The `_statement` built above is reused
        // across runs, so it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StoreProfileEntity _result;
          // Column positions follow the order of the SELECT list.
          if (_cursor.moveToFirst()) {
            // Columns are read by fixed index instead of by name lookup; for example, index 0 is
            // `id` and index 27 is `updatedAt`, matching the SELECT order.
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(1);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(2);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(3);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(4);
            final String _tmpWorkplaceName;
            _tmpWorkplaceName = _cursor.getString(5);
            final String _tmpStoreName;
            _tmpStoreName = _cursor.getString(6);
            final String _tmpFieldOfActivity;
            _tmpFieldOfActivity = _cursor.getString(7);
            final String _tmpBirthDate;
            _tmpBirthDate = _cursor.getString(8);
            final String _tmpNationalCode;
            _tmpNationalCode = _cursor.getString(9);
            final String _tmpLandline;
            _tmpLandline = _cursor.getString(10);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(11);
            final String _tmpTaxCode;
            _tmpTaxCode = _cursor.getString(12);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(13);
            final String _tmpShebaNumber;
            _tmpShebaNumber = _cursor.getString(14);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(15);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(16);
            final String _tmpCity;
            _tmpCity = _cursor.getString(17);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(18);
            final String _tmpAlley;
            _tmpAlley = _cursor.getString(19);
            final String _tmpFloor;
            _tmpFloor = _cursor.getString(20);
            final String _tmpPlaque;
            _tmpPlaque = _cursor.getString(21);
            final boolean _tmpHasLicense;
            final int _tmp;
            _tmp = _cursor.getInt(22);
            // Restores the boolean written by `bind`: a stored 1 gives true, 0 gives false, and
            // any other nonzero integer also gives true.
            _tmpHasLicense = _tmp != 0;
            final String _tmpPlacePhotoUrl;
            // `isNull` is checked first so that a NULL photo column becomes a Java null. The same
            // pattern is repeated for the other three URL columns.
            if (_cursor.isNull(23)) {
              _tmpPlacePhotoUrl = null;
            } else {
              _tmpPlacePhotoUrl = _cursor.getString(23);
            }
            final String _tmpLicensePhotoUrl;
            if (_cursor.isNull(24)) {
              _tmpLicensePhotoUrl = null;
            } else {
              _tmpLicensePhotoUrl = _cursor.getString(24);
            }
            final String _tmpNationalCardPhotoUrl;
            if (_cursor.isNull(25)) {
              _tmpNationalCardPhotoUrl = null;
            } else {
              _tmpNationalCardPhotoUrl = _cursor.getString(25);
            }
            final String _tmpPersonalPhotoUrl;
            if (_cursor.isNull(26)) {
              _tmpPersonalPhotoUrl = null;
            } else {
              _tmpPersonalPhotoUrl = _cursor.getString(26);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(27);
            // Constructor arguments follow the column order, so this call must change whenever the
            // entity's constructor parameters change.
            _result = new StoreProfileEntity(_tmpId,_tmpProfileId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpWorkplaceName,_tmpStoreName,_tmpFieldOfActivity,_tmpBirthDate,_tmpNationalCode,_tmpLandline,_tmpMobile,_tmpTaxCode,_tmpAccountNumber,_tmpShebaNumber,_tmpAddress,_tmpProvince,_tmpCity,_tmpStreet,_tmpAlley,_tmpFloor,_tmpPlaque,_tmpHasLicense,_tmpPlacePhotoUrl,_tmpLicensePhotoUrl,_tmpNationalCardPhotoUrl,_tmpPersonalPhotoUrl,_tmpUpdatedAt);
          } else {
            // When the table is empty, the flow emits null instead of failing, so collectors must
            // handle a missing profile.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor after every run, including a run where the mapping throws, so each
          // re-query does not leave a cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The flow can re-run its query any number of times, so the shared statement is released
        // only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // One-shot read of the same columns as `observeProfile`. It suspends until the query completes
  // and returns null when the table is empty.
  @Override
  public Object getProfile(final Continuation<? super StoreProfileEntity> $completion) {
    final String _sql = "SELECT `store_profile`.`id` AS `id`, `store_profile`.`profileId` AS `profileId`, `store_profile`.`username` AS `username`, `store_profile`.`firstName` AS `firstName`, `store_profile`.`lastName` AS `lastName`, `store_profile`.`workplaceName` AS `workplaceName`, `store_profile`.`storeName` AS `storeName`, `store_profile`.`fieldOfActivity` AS `fieldOfActivity`, `store_profile`.`birthDate` AS `birthDate`, `store_profile`.`nationalCode` AS `nationalCode`, `store_profile`.`landline` AS `landline`, `store_profile`.`mobile` AS `mobile`, `store_profile`.`taxCode` AS `taxCode`, `store_profile`.`accountNumber` AS `accountNumber`, `store_profile`.`shebaNumber` AS `shebaNumber`, `store_profile`.`address` AS `address`, `store_profile`.`province` AS `province`, `store_profile`.`city` AS `city`, `store_profile`.`street` AS `street`, `store_profile`.`alley` AS `alley`, `store_profile`.`floor` AS `floor`, `store_profile`.`plaque` AS `plaque`, `store_profile`.`hasLicense` AS `hasLicense`, `store_profile`.`placePhotoUrl` AS `placePhotoUrl`, `store_profile`.`licensePhotoUrl` AS `licensePhotoUrl`, `store_profile`.`nationalCardPhotoUrl` AS `nationalCardPhotoUrl`, `store_profile`.`personalPhotoUrl` AS `personalPhotoUrl`, `store_profile`.`updatedAt` AS `updatedAt` FROM store_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to `CoroutinesRoom.execute`, which lets cancelling the calling
    // coroutine interrupt a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoreProfileEntity>() {
      @Override
      @Nullable
      public StoreProfileEntity call() throws Exception {
        // Unlike the flow version, this Callable runs only once, so it owns both the cursor and
        // the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StoreProfileEntity _result;
          // Column positions follow the order of the SELECT list.
          if (_cursor.moveToFirst()) {
            // Same positional mapping as in `observeProfile`: index 0 is `id`, indexes 1 to 21 are
            // the required strings, 22 is the license flag, 23 to 26 are the optional URLs, and 27
            // is `updatedAt`.
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(1);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(2);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(3);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(4);
            final String _tmpWorkplaceName;
            _tmpWorkplaceName = _cursor.getString(5);
            final String _tmpStoreName;
            _tmpStoreName = _cursor.getString(6);
            final String _tmpFieldOfActivity;
            _tmpFieldOfActivity = _cursor.getString(7);
            final String _tmpBirthDate;
            _tmpBirthDate = _cursor.getString(8);
            final String _tmpNationalCode;
            _tmpNationalCode = _cursor.getString(9);
            final String _tmpLandline;
            _tmpLandline = _cursor.getString(10);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(11);
            final String _tmpTaxCode;
            _tmpTaxCode = _cursor.getString(12);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(13);
            final String _tmpShebaNumber;
            _tmpShebaNumber = _cursor.getString(14);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(15);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(16);
            final String _tmpCity;
            _tmpCity = _cursor.getString(17);
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(18);
            final String _tmpAlley;
            _tmpAlley = _cursor.getString(19);
            final String _tmpFloor;
            _tmpFloor = _cursor.getString(20);
            final String _tmpPlaque;
            _tmpPlaque = _cursor.getString(21);
            final boolean _tmpHasLicense;
            final int _tmp;
            _tmp = _cursor.getInt(22);
            // Nonzero means true, so a stored 1 gives true and 0 gives false, as in the flow
            // reader.
            _tmpHasLicense = _tmp != 0;
            final String _tmpPlacePhotoUrl;
            if (_cursor.isNull(23)) {
              _tmpPlacePhotoUrl = null;
            } else {
              _tmpPlacePhotoUrl = _cursor.getString(23);
            }
            final String _tmpLicensePhotoUrl;
            if (_cursor.isNull(24)) {
              _tmpLicensePhotoUrl = null;
            } else {
              _tmpLicensePhotoUrl = _cursor.getString(24);
            }
            final String _tmpNationalCardPhotoUrl;
            if (_cursor.isNull(25)) {
              _tmpNationalCardPhotoUrl = null;
            } else {
              _tmpNationalCardPhotoUrl = _cursor.getString(25);
            }
            final String _tmpPersonalPhotoUrl;
            if (_cursor.isNull(26)) {
              _tmpPersonalPhotoUrl = null;
            } else {
              _tmpPersonalPhotoUrl = _cursor.getString(26);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(27);
            _result = new StoreProfileEntity(_tmpId,_tmpProfileId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpWorkplaceName,_tmpStoreName,_tmpFieldOfActivity,_tmpBirthDate,_tmpNationalCode,_tmpLandline,_tmpMobile,_tmpTaxCode,_tmpAccountNumber,_tmpShebaNumber,_tmpAddress,_tmpProvince,_tmpCity,_tmpStreet,_tmpAlley,_tmpFloor,_tmpPlaque,_tmpHasLicense,_tmpPlacePhotoUrl,_tmpLicensePhotoUrl,_tmpNationalCardPhotoUrl,_tmpPersonalPhotoUrl,_tmpUpdatedAt);
          } else {
            // An empty table produces null rather than an exception, and that null becomes the
            // suspended call's result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the cursor closes, because this statement is never used again
          // once the single query has run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
