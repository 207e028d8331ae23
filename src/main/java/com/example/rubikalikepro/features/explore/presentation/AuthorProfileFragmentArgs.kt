/*
 * Carries the author profile screen's three navigation arguments and converts them between this
 * data class, a Bundle and a SavedStateHandle under the keys "authorId", "authorName" and
 * "authorAvatar". The to-methods write all three keys. The from-methods read them back, requiring
 * authorId and falling back to an empty string when the name or avatar key is absent. A key that
 * is present but holds null is rejected with IllegalArgumentException for each of the three
 * arguments. AuthorProfileViewModel reads these same keys from its SavedStateHandle, so a renamed
 * key must be changed in both places.
 */
package com.example.rubikalikepro.features.explore.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * authorId has no default and is always required; name and avatar default to empty strings,
 * matching the fallbacks used by both from-methods.
 */
data class AuthorProfileFragmentArgs(
  public val authorId: String,
  public val authorName: String = "",
  public val authorAvatar: String = "",
) : NavArgs {
  /**
   * Writes every field, empty defaults included, so fromBundle on the result restores equal
   * values.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("authorId", this.authorId)
    result.putString("authorName", this.authorName)
    result.putString("authorAvatar", this.authorAvatar)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("authorId", this.authorId)
    result.set("authorName", this.authorName)
    result.set("authorAvatar", this.authorAvatar)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AuthorProfileFragmentArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(AuthorProfileFragmentArgs::class.java.classLoader)
      val __authorId : String?
      if (bundle.containsKey("authorId")) {
        __authorId = bundle.getString("authorId")
        // A present key holding null is treated as an error rather than as missing, so it never
        // reaches the non-null constructor parameter.
        if (__authorId == null) {
          throw IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue")
      }
      val __authorName : String?
      if (bundle.containsKey("authorName")) {
        __authorName = bundle.getString("authorName")
        if (__authorName == null) {
          throw IllegalArgumentException("Argument \"authorName\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent name takes the constructor's default; for example, a Bundle holding only
        // authorId "a1" yields ("a1", "", "").
        __authorName = ""
      }
      val __authorAvatar : String?
      if (bundle.containsKey("authorAvatar")) {
        __authorAvatar = bundle.getString("authorAvatar")
        if (__authorAvatar == null) {
          throw IllegalArgumentException("Argument \"authorAvatar\" is marked as non-null but was passed a null value.")
        }
      } else {
        __authorAvatar = ""
      }
      return AuthorProfileFragmentArgs(__authorId, __authorName, __authorAvatar)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthorProfileFragmentArgs {
      // Follows the same rules as fromBundle, in the same order, but needs no class loader step.
      val __authorId : String?
      if (savedStateHandle.contains("authorId")) {
        __authorId = savedStateHandle["authorId"]
        if (__authorId == null) {
          throw IllegalArgumentException("Argument \"authorId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue")
      }
      val __authorName : String?
      if (savedStateHandle.contains("authorName")) {
        __authorName = savedStateHandle["authorName"]
        if (__authorName == null) {
          throw IllegalArgumentException("Argument \"authorName\" is marked as non-null but was passed a null value")
        }
      } else {
        __authorName = ""
      }
      val __authorAvatar : String?
      if (savedStateHandle.contains("authorAvatar")) {
        __authorAvatar = savedStateHandle["authorAvatar"]
        if (__authorAvatar == null) {
          throw IllegalArgumentException("Argument \"authorAvatar\" is marked as non-null but was passed a null value")
        }
      } else {
        __authorAvatar = ""
      }
      return AuthorProfileFragmentArgs(__authorId, __authorName, __authorAvatar)
    }
  }
}
