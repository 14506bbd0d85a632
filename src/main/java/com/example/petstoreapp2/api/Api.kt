package com.example.petstoreapp2.api

import ui.Product

/**
 * Nullable text fields become empty strings; sku, name, brand, price and stock pass through
 * unchanged.
 */
fun ProductDTO.toDomain(): Product = Product(
    sku = sku,
    name = name,
    brand = brand,
    price = price,
    category = category.orEmpty(),
    subcategory = subcategory.orEmpty(),
    group = group.orEmpty(),
    subgroup = subgroup.orEmpty(),
    categoryImage = categoryImage.orEmpty(),
    subcategoryImage = subcategoryImage.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    stockQty = stockQty,
    inStock = inStock,
    description = description.orEmpty()
)
