// Stands in for the shrunk name of Moshi's @Json annotation.
package unnamed

typealias JsonName = com.squareup.moshi.Json
