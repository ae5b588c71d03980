/*
 * Holds the target age sent as the request's "age" field.
 */
package age

class AgeInfo {
    var age: Long = 0
}
