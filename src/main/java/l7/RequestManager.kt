/*
 * Holds up to six optional host references and hands them to the request builders it creates.
 * These are a Context, an Activity, a FragmentActivity, an androidx Fragment, a framework Fragment
 * and a View, each set through a chained setter that returns this. Every asBitmap, asDrawable,
 * asFile, drawable and load call constructs a new RequestBuilder from the fields' current values,
 * then calls one configuring method on it. Setters therefore have to run before a builder is made.
 * Pausing and resuming are delegated to RequestTracker with this manager as argument.
 */
package l7

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

class RequestManager {
    var context: Context? = null
        private set
    var activity: Activity? = null
        private set
    var fragmentActivity: FragmentActivity? = null
        private set
    /**
     * The androidx Fragment has no public property, only getXFragment, and is kept apart from the
     * framework fragment field.
     */
    private var xFragment: Fragment? =  null
    var fragment: android.app.Fragment? = null
        private set
    var view: View? = null
        private set

    fun getXFragment(): Fragment? {
        return xFragment
    }

    fun setContext(context: Context):RequestManager {
        this.context = context;
        return this
    }

    fun setActivity(activity: Activity):RequestManager {
        this.activity = activity

        return this;
    }

    fun setFragmentActivity(activity: FragmentActivity):RequestManager {
        this.fragmentActivity = activity
        return this
    }

    fun setFragment(xFragment: Fragment):RequestManager {
        this.xFragment = xFragment
        return this
    }

    fun setAppFragment(fragment: android.app.Fragment):RequestManager {
        this.fragment = fragment
        return this
    }

    fun setView(view: View): RequestManager {
        this.view = view
        return this
    }

    /**
     * Delegates to RequestTracker, passing this manager; resumeRequests mirrors it.
     */
    fun pauseRequests() {
        RequestTracker.pause(this)
    }

    fun resumeRequests() {
        RequestTracker.resume(this)
    }

    fun asBitmap(): RequestBuilder<Bitmap>{
        val builder =  RequestBuilder<Bitmap>(context, activity, fragmentActivity, xFragment, fragment, view)
        builder.asBitmap()
        return builder
    }

    fun asDrawable(): RequestBuilder<Drawable> {
        val builder =  RequestBuilder<Drawable>(context, activity, fragmentActivity, xFragment, fragment, view)
        builder.asDrawable()
        return builder
    }

    fun asFile():RequestBuilder<File> {
        val builder = RequestBuilder<File>(context, activity, fragmentActivity, xFragment, fragment, view)
        builder.asFile()
        return builder;
    }

    /**
     * Differs from asDrawable only in calling asDefaultDrawable on the builder instead of
     * asDrawable.
     */
    fun drawable(): RequestBuilder<Drawable> {
        val builder = RequestBuilder<Drawable>(context, activity, fragmentActivity, xFragment, fragment, view)
        builder.asDefaultDrawable()
        return builder
    }

    /**
     * Builders made after this receive all six references as null; builders already returned were
     * constructed with the earlier values.
     */
    fun clear() {
        context = null
        activity = null
        fragmentActivity = null
        xFragment = null
        fragment = null
        view = null
    }

    /**
     * Equivalent to drawable() plus setUrl; a null url is passed to the builder unchecked.
     */
    fun load(url: String?): RequestBuilder<Drawable>{
        val builder =  RequestBuilder<Drawable>(context, activity, fragmentActivity, xFragment, fragment, view)
        builder.setUrl(url)
        builder.asDefaultDrawable()
        return builder
    }
}
