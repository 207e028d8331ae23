package com.example.rubikalikepro.features.recruitment.domain.model

/** Iran's provinces, each with its main cities (the capital first). */
object IranProvinces {

    data class Province(val name: String, val cities: List<String>)

    val provinces: List<Province> = listOf(
        Province("آذربایجان شرقی", listOf("تبریز", "مراغه", "مرند")),
        Province("آذربایجان غربی", listOf("ارومیه", "خوی", "مهاباد")),
        Province("اردبیل", listOf("اردبیل", "پارس‌آباد", "مشگین‌شهر")),
        Province("اصفهان", listOf("اصفهان", "کاشان", "نجف‌آباد")),
        Province("البرز", listOf("کرج", "فردیس", "نظرآباد")),
        Province("ایلام", listOf("ایلام", "دهلران", "ایوان")),
        Province("بوشهر", listOf("بوشهر", "برازجان", "کنگان")),
        Province("تهران", listOf("تهران", "اسلامشهر", "شهریار")),
        Province("چهارمحال و بختیاری", listOf("شهرکرد", "بروجن", "فارسان")),
        Province("خراسان جنوبی", listOf("بیرجند", "قائن", "طبس")),
        Province("خراسان رضوی", listOf("مشهد", "نیشابور", "سبزوار")),
        Province("خراسان شمالی", listOf("بجنورد", "شیروان", "اسفراین")),
        Province("خوزستان", listOf("اهواز", "آبادان", "دزفول")),
        Province("زنجان", listOf("زنجان", "ابهر", "خرمدره")),
        Province("سمنان", listOf("سمنان", "شاهرود", "دامغان")),
        Province("سیستان و بلوچستان", listOf("زاهدان", "چابهار", "ایرانشهر")),
        Province("فارس", listOf("شیراز", "مرودشت", "کازرون")),
        Province("قزوین", listOf("قزوین", "تاکستان", "آبیک")),
        Province("قم", listOf("قم", "جعفریه", "کهک")),
        Province("کردستان", listOf("سنندج", "سقز", "مریوان")),
        Province("کرمان", listOf("کرمان", "سیرجان", "رفسنجان")),
        Province("کرمانشاه", listOf("کرمانشاه", "اسلام‌آباد غرب", "کنگاور")),
        Province("کهگیلویه و بویراحمد", listOf("یاسوج", "دوگنبدان", "دهدشت")),
        Province("گلستان", listOf("گرگان", "گنبد کاووس", "علی‌آباد کتول")),
        Province("گیلان", listOf("رشت", "بندر انزلی", "لاهیجان")),
        Province("لرستان", listOf("خرم‌آباد", "بروجرد", "دورود")),
        Province("مازندران", listOf("ساری", "بابل", "آمل")),
        Province("مرکزی", listOf("اراک", "ساوه", "خمین")),
        Province("هرمزگان", listOf("بندرعباس", "قشم", "میناب")),
        Province("همدان", listOf("همدان", "ملایر", "نهاوند")),
        Province("یزد", listOf("یزد", "میبد", "اردکان"))
    )
}
