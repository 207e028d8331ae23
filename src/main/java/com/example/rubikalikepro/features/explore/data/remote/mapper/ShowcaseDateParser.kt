package com.example.rubikalikepro.features.explore.data.remote.mapper

import com.example.rubikalikepro.features.recruitment.data.remote.mapper.SupabaseDateParser

/** The showcase tables use the same Supabase timestamps as recruitment. */
typealias ShowcaseDateParser = SupabaseDateParser
