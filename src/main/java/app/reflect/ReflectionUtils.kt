/*
 * Reads a field by reflection, turning any failure into a log line and a null result.
 */
package app.reflect

/**
 * 获取成员变量值, 如果获取失败返回null
 */
fun getFieldSafe(obj: Any, fieldName: String, isPrivate: Boolean = false): Any? {
    return try {
        // getDeclaredField searches only the object's own runtime class, so a field inherited from
        // a superclass throws here and the function returns null.
        val field = obj.javaClass.getDeclaredField(fieldName)
        if (isPrivate) {
            field.isAccessible = true
        }
        return field.get(obj)
    } catch (e: Exception) {
        ReflectionLog.log("getFieldSafe error on $obj $fieldName")
        null
    }
}
