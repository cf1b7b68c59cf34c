/*
 * Maps exported names to the class and reflected method serving them, filled by scanning the given
 * classes for ExportMethod. Lookups only read the map and return null until scanMethods has run,
 * which getMethodNames triggers when the map is empty.
 */
package norvitra

import org.json.JSONArray
import java.lang.reflect.Method

class MethodRegistry(
    val ExportModuleName:String,
    private val clzSet: Set<Class<*>>
) {

    private val mClzMethods: MutableMap<String, Pair<Class<*>, Method>> = mutableMapOf()

    fun getPair(methodName: String): Pair<Class<*>, Method>? {
        return mClzMethods[methodName]
    }

    fun getMethodClass(methodName: String): Class<*>?{
        return mClzMethods[methodName]?.first
    }

    fun getMethod(methodName: String): Method?{
        return mClzMethods[methodName]?.second
    }

    fun getMethodNames(): JSONArray{
        val res = JSONArray()
        // The map stays empty when no class has annotated methods, so every call then rescans.
        if (mClzMethods.isEmpty()){
            scanMethods()
        }
        for (element in mClzMethods.keys) {
            res.put(element)
        }
        return res
    }

    // Registers every public method annotated with ExportMethod under each of its exported names
    fun scanMethods(){
        for (clz in clzSet) {
            for (m in clz.methods) {
                val annotation = m.getAnnotation(ExportMethod::class.java)
                if (annotation != null){
                    for (methodName in annotation.value){
                        // A name exported twice keeps whichever method is scanned last.
                        mClzMethods[methodName] = clz to m
                    }
                }
            }
        }
    }
}
