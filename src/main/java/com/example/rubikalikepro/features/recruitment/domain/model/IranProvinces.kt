/*
 * Static pick lists for the recruitment forms: provinces with their cities, a flattened "City
 * (Province)" list derived from them, and business category labels. Each list is built once, when
 * the object is first used, and keeps the order written here. cityDisplayNames reads provinces
 * while it initialises, so it must stay declared below provinces.
 */
package com.example.rubikalikepro.features.recruitment.domain.model

/**
 * Iran's provinces with their main cities, and the business categories of the employer forms.
 */
object IranProvinces {

    /**
     * [cities] keeps its written order, and cityDisplayNames follows that order within each
     * province.
     */
    data class Province(val name: String, val cities: List<String>)

    /**
     * There are 31 provinces. A city may share its province's name, and a city name found in two
     * provinces stays distinct in cityDisplayNames because of the province suffix.
     */
    val provinces: List<Province> = listOf(
        Province("تهران", listOf("تهران", "شهریار", "اسلامشهر", "ورامین")),
        Province("البرز", listOf("کرج", "فردیس", "نظرآباد")),
        Province("اصفهان", listOf("اصفهان", "کاشان", "نجف‌آباد", "خمینی‌شهر")),
        Province("فارس", listOf("شیراز", "مرودشت", "جهرم", "کازرون")),
        Province("خراسان رضوی", listOf("مشهد", "نیشابور", "سبزوار", "تربت حیدریه")),
        Province("آذربایجان شرقی", listOf("تبریز", "مراغه", "مرند")),
        Province("آذربایجان غربی", listOf("ارومیه", "خوی", "مهاباد")),
        Province("خوزستان", listOf("اهواز", "دزفول", "آبادان", "خرمشهر")),
        Province("گیلان", listOf("رشت", "بندر انزلی", "لاهیجان")),
        Province("مازندران", listOf("ساری", "بابل", "آمل", "قائم‌شهر")),
        Province("قم", listOf("قم")),
        Province("کرمان", listOf("کرمان", "رفسنجان", "سیرجان", "بم")),
        Province("یزد", listOf("یزد", "میبد", "اردکان")),
        Province("همدان", listOf("همدان", "ملایر", "نهاوند")),
        Province("کرمانشاه", listOf("کرمانشاه", "اسلام‌آباد غرب")),
        Province("مرکزی", listOf("اراک", "ساوه")),
        Province("قزوین", listOf("قزوین", "تاکستان")),
        Province("زنجان", listOf("زنجان", "ابهر")),
        Province("اردبیل", listOf("اردبیل", "مشگین‌شهر", "پارس‌آباد")),
        Province("گلستان", listOf("گرگان", "گنبد کاووس")),
        Province("هرمزگان", listOf("بندرعباس", "میناب", "قشم")),
        Province("بوشهر", listOf("بوشهر", "برازجان")),
        Province("سیستان و بلوچستان", listOf("زاهدان", "زابل", "چابهار")),
        Province("کردستان", listOf("سنندج", "سقز", "مریوان")),
        Province("لرستان", listOf("خرم‌آباد", "بروجرد")),
        Province("ایلام", listOf("ایلام", "دهلران")),
        Province("چهارمحال و بختیاری", listOf("شهرکرد", "بروجن")),
        Province("کهگیلویه و بویراحمد", listOf("یاسوج", "دوگنبدان")),
        Province("سمنان", listOf("سمنان", "شاهرود")),
        Province("خراسان شمالی", listOf("بجنورد", "شیروان")),
        Province("خراسان جنوبی", listOf("بیرجند", "قائن"))
    )

    /** Every city as "City (Province)". */
    val cityDisplayNames: List<String> = provinces.flatMap { province ->
        province.cities.map { city -> "$city (${province.name})" }
    }

    /**
     * Plain labels with no separate key, in written order; the last one, "سایر", is the catch-all
     * "other".
     */
    val businessCategories: List<String> = listOf(
        "فروشگاه و خرده‌فروشی",
        "رستوران و کافه",
        "فناوری و نرم‌افزار",
        "آموزشی",
        "پزشکی و سلامت",
        "زیبایی و آرایشی",
        "ساختمان و عمران",
        "حمل و نقل",
        "خدمات فنی",
        "سایر"
    )
}
