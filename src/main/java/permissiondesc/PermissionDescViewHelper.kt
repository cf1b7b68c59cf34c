/*
 * Shows a permission description panel over the current Activity: each show call inflates one
 * layout, fills its title and description, and adds it to the window's decor view. The last decor
 * view and panel sit in shared fields, and each show call first calls hide, so only the latest
 * panel is tracked for removal.
 */
package permissiondesc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.didi.sdk.keyreport.R
import com.didi.sdk.keyreport.permission.Permisssion

@SuppressLint("StaticFieldLeak")
object PermissionDescViewHelper {

    private lateinit var decorView : ViewGroup
    private lateinit var rootView: View

    fun showPermission(context: Context? ,permission:Permisssion){
        // Any context that is not an Activity returns at once, without hiding an earlier panel.
        if(context == null || context !is Activity){
            return
        }
        // A description still shown is removed first, so hide always removes the one on screen.
        hide()
        decorView = context.getWindow().getDecorView () as ViewGroup
        // The inflate below passes decorView only for layout params; attachToRoot is false, so the
        // panel is attached by the addView at the end, after both texts are set.
        val layoutInflater = LayoutInflater.from(context)

        //拿到权限说明界面的根布局文件
        rootView = layoutInflater.inflate(R.layout.map_common_permission_desc_view, decorView, false)

        val nameView = rootView.findViewById<TextView>(R.id.permission_name)!!
        val descView = rootView.findViewById<TextView>(R.id.permission_desc)!!

        var name = ""
        var desc = ""

        // A Permisssion value with no branch here leaves both strings empty, so no panel is added.
        when(permission){
            Permisssion.CAMERA -> {
                name =  context.getString(R.string.map_permission_camera_title )!!
                desc = context.getString(R.string.map_permission_camera_desc )!!
            }
            Permisssion.CONTACT -> {
                name =  context.getString(R.string.map_permission_contacter_title )!!
                desc = context.getString(R.string.map_permission_contacter_desc )!!
            }
            Permisssion.EXTERNAL_STORAGE -> {
                name =  context.getString(R.string.map_permission_external_storage_title )!!
                desc = context.getString(R.string.map_permission_external_storage_desc )!!
            }
            Permisssion.RECORD_AUDIO -> {
                name =  context.getString(R.string.map_permission_record_audio_title )!!
                desc = context.getString(R.string.map_permission_record_audio_desc )!!
            }
            Permisssion.LOCTION -> {
                name =  context.getString(R.string.map_permission_loction_title )!!
                desc = context.getString(R.string.map_permission_loction_desc )!!
            }
        }

        // Since hide already ran, a call that adds nothing leaves no panel on screen.
        if(name.length > 0 && desc.length > 0 && decorView != null) {
            //放到根布局里边
            nameView.text = name
            descView.text = desc
            decorView.addView(rootView)
        }

    }



    fun showText(context: Context? ,name :String?, desc :String?){
        if(context == null || context !is Activity){
            return
        }
        hide()
        decorView = context.getWindow().getDecorView () as ViewGroup
        val layoutInflater = LayoutInflater.from(context)

        //拿到权限说明界面的根布局文件
        rootView = layoutInflater.inflate(R.layout.map_common_permission_desc_view, decorView, false)

        val nameView = rootView.findViewById<TextView>(R.id.permission_name)!!
        val descView = rootView.findViewById<TextView>(R.id.permission_desc)!!


        // E.g. showText(activity, "Camera", "") adds no panel and only removes an earlier one.
        if(name != null &&  name.length != 0 && desc != null && desc.length != 0 && decorView != null) {
            //放到根布局里边
            nameView.text = name
            descView.text = desc
            decorView.addView(rootView)
        }

    }

    /**
     * Android's removeView ignores a view that is not its child, so repeated calls, or calls after
     * a panel that was never added, do nothing.
     */
    fun hide(){
        if(::decorView.isInitialized) {
            decorView.removeView(rootView)
        }
    }

}
