package com.lantazo.data.entity

/**
 * An entry of the "food" list; no field of it is read.
 */
class ProductInfo
