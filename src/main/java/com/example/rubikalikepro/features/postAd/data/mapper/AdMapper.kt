package com.example.rubikalikepro.features.postAd.data.mapper

import com.example.rubikalikepro.features.postAd.data.remote.dto.AdDto
import com.example.rubikalikepro.features.postAd.data.remote.dto.CategoryDto
import com.example.rubikalikepro.features.postAd.data.remote.dto.LocationDto
import com.example.rubikalikepro.features.postAd.data.remote.dto.PostAdRequest
import com.example.rubikalikepro.features.postAd.domain.model.Ad
import com.example.rubikalikepro.features.postAd.domain.model.AdStatus
import com.example.rubikalikepro.features.postAd.domain.model.Category
import com.example.rubikalikepro.features.postAd.domain.model.Location

// Mapper: DTO → Domain
fun AdDto.toDomain(category: Category): Ad {
    // The status match ignores case, so "Active" maps to ACTIVE. Any string outside the four known
    // values, such as "archived", falls back to PENDING rather than failing.
    return Ad(
        id = id,
        title = title,
        description = description,
        category = category,
        price = price,
        contactInfo = contactInfo,
        images = images,
        status = when (status.lowercase()) {
            "active" -> AdStatus.ACTIVE
            "expired" -> AdStatus.EXPIRED
            "pending" -> AdStatus.PENDING
            "rejected" -> AdStatus.REJECTED
            else -> AdStatus.PENDING
        },
        createdAt = createdAt,
        updatedAt = updatedAt,
        userId = userId,
        viewsCount = viewsCount,
        location = location?.toDomain()
    )
}

fun CategoryDto.toDomain(): Category {
    // Subcategories are mapped by calling this same function on each one, so a category tree of
    // any depth is converted. An empty list stays empty.
    return Category(
        id = id,
        name = name,
        nameEn = nameEn,
        icon = icon,
        parentId = parentId,
        subcategories = subcategories.map { it.toDomain() },
        isActive = isActive,
        sortOrder = sortOrder
    )
}

fun LocationDto.toDomain(): Location {
    return Location(
        province = province,
        city = city,
        latitude = latitude,
        longitude = longitude
    )
}

// Mapper: Domain → Request DTO
fun Ad.toPostRequest(): PostAdRequest {
    // Only the category id is sent. Id, status, timestamps, userId and viewsCount are not part of
    // the request, and a null location stays null.
    return PostAdRequest(
        title = title,
        description = description,
        categoryId = category.id,
        price = price,
        contactInfo = contactInfo,
        images = images,
        location = location?.toDto()
    )
}

fun Location.toDto(): LocationDto {
    return LocationDto(
        city = city,
        province = province,
        latitude = latitude,
        longitude = longitude
    )
}
