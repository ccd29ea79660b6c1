/*
 * Holds a single integer error code in an immutable wrapper.
 */
package error

class ErrorCode(val errorCode: Int)
