package com.example.rubikalikepro.stubs

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's geocoder backend, which the Robolectric host lacks: a Robolectric shadow of
 * android.location.Geocoder (named in src/test/resources/robolectric.properties) that answers from the
 * [Gazetteer]. Forward lookups find the places named in the query; reverse lookups the nearest place
 * within a kilometre. Address lines come in the geocoder's language: Persian for "fa", else English.
 */
@Implements(Geocoder::class)
class GazetteerGeocoder {

    private var locale: Locale = Locale.getDefault()

    @Implementation
    protected fun __constructor__(context: Context, locale: Locale) {
        this.locale = locale
    }

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        Gazetteer.find(locationName).take(maxResults).map(::address)

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(Gazetteer.nearest(latitude, longitude, 1000.0)).take(maxResults).map(::address)

    private fun address(place: Gazetteer.Place) = Address(locale).apply {
        val persian = locale.language == "fa"
        featureName = if (persian) place.fa else place.en
        locality = if (persian) place.cityFa else place.cityEn
        countryName = if (persian) "ایران" else "Iran"
        countryCode = "IR"
        setAddressLine(0, if (persian) place.addressFa() else place.addressEn())
        latitude = place.lat
        longitude = place.lng
    }
}
