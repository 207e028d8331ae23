package com.example.rubikalikepro.features.explore.domain.model

/** Type de média d'un post dans la liste publique. */
enum class PostType { IMAGE, VIDEO, CAROUSEL }
