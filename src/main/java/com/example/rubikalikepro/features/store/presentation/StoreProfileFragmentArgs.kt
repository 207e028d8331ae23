/*
 * Carries one navigation argument, whether the viewer is the owner, which defaults to true. It
 * converts to and from a Bundle or a SavedStateHandle under the key "arg_is_owner", and both
 * readers fall back to true when the key is absent.
 */
package com.example.rubikalikepro.features.store.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class StoreProfileFragmentArgs(
    public val argIsOwner: Boolean = true,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("arg_is_owner", this.argIsOwner)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["arg_is_owner"] = this.argIsOwner
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): StoreProfileFragmentArgs {
            bundle.classLoader = StoreProfileFragmentArgs::class.java.classLoader
            val __argIsOwner : Boolean
            // getBoolean alone returns false for a missing key, so containsKey is checked to keep
            // the default of true.
            if (bundle.containsKey("arg_is_owner")) {
                __argIsOwner = bundle.getBoolean("arg_is_owner")
            } else {
                __argIsOwner = true
            }
            return StoreProfileFragmentArgs(__argIsOwner)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StoreProfileFragmentArgs {
            val __argIsOwner : Boolean?
            if (savedStateHandle.contains("arg_is_owner")) {
                __argIsOwner = savedStateHandle["arg_is_owner"]
                // A key that is present but holds null is rejected rather than defaulted, since
                // the property is a non-null Boolean.
                if (__argIsOwner == null) {
                    throw IllegalArgumentException("Argument \"arg_is_owner\" of type boolean does not support null values")
                }
            } else {
                __argIsOwner = true
            }
            return StoreProfileFragmentArgs(__argIsOwner)
        }
    }
}
