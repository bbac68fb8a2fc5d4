/*
 * Holds a point as a list of coordinates plus a type label string.
 */
package com.nf.heyy.data.response.discover

data class Point(
    val coordinates: List<Double>,
    val type: String
)
