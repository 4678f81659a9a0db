/*
 * Holds constant data for the app: an array of 51 names, the fifty US states plus the District of
 * Columbia, sorted alphabetically.
 */
package com.lantazo.data

/**
 * As an object it is created once on first access and shared. arrayOf yields a mutable array, so
 * writing to states would change what every reader sees.
 */
object AppConstants {

    /**
     * US states, in the order the state picker shows them.
     */
    val states = arrayOf(
        "Alabama", "Alaska", "Arizona", "Arkansas", "California", "Colorado", "Connecticut",
        "Delaware", "District of Columbia", "Florida", "Georgia", "Hawaii", "Idaho", "Illinois",
        "Indiana", "Iowa", "Kansas", "Kentucky", "Louisiana", "Maine", "Maryland", "Massachusetts",
        "Michigan", "Minnesota", "Mississippi", "Missouri", "Montana", "Nebraska", "Nevada",
        "New Hampshire", "New Jersey", "New Mexico", "New York", "North Carolina", "North Dakota",
        "Ohio", "Oklahoma", "Oregon", "Pennsylvania", "Rhode Island", "South Carolina",
        "South Dakota", "Tennessee", "Texas", "Utah", "Vermont", "Virginia", "Washington",
        "West Virginia", "Wisconsin", "Wyoming"
    )
}
