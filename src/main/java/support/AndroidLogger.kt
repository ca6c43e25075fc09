/*
 * Wraps android.util.Log. Every tag gets an "unknown:" prefix, a message can have a stack trace
 * appended, and a helper checks the level. The class also acts as a Bindable whose get returns the
 * value of the ServiceProvider held by ServiceLocator. Its companion holds several shared
 * AndroidLogger instances, a list of R.attr ids, named State constants and a merge that combines
 * two ConfigValues field by field.
 */
package support

import android.util.Log

import sync.State

import com.barringtontv.android.wach.R

import app.measurement.Bindable
import app.measurement.Build2
import app.measurement.ConfigHolder

import java.io.PrintWriter
import java.io.StringWriter

import services.ServiceLocator
import services.ServiceProvider

import settings.ConfigValues

class AndroidLogger : Bindable {
    companion object {
        @JvmField
        val instance = AndroidLogger()

        @JvmField
        val widgetAttrs: IntArray = intArrayOf(
            R.attr.autoResizeHeight,
            R.attr.auto_resize_height,
            R.attr.itemClickEnabled,
            R.attr.item_click_enabled,
            R.attr.progressBarColor,
            R.attr.progressBarDuration,
            R.attr.progressBarEnabled,
            R.attr.scrollEnabled,
            R.attr.scroll_enabled,
            R.attr.tb_mode,
            R.attr.tb_page_type,
            R.attr.tb_placement,
            R.attr.tb_publisher,
            R.attr.tb_target_type,
            R.attr.tb_url
        )
        @JvmField
        val fallbackInstance = AndroidLogger()

        @JvmField
        val nullInstance = AndroidLogger()
        @JvmField
        val defaultInstance = AndroidLogger()

        /**
         * Each State constant here is one shared instance created once with a fixed name string.
         */
        @JvmField
        val emptyState = State("EMPTY")
        @JvmField
        val offerSuccess = State("OFFER_SUCCESS")
        @JvmField
        val offerFailed = State("OFFER_FAILED")
        @JvmField
        val pollFailed = State("POLL_FAILED")
        @JvmField
        val enqueueFailed = State("ENQUEUE_FAILED")
        @JvmField
        val onCloseHandlerInvoked = State("ON_CLOSE_HANDLER_INVOKED")

        // Takes every value from primary, falling back to the matching value of fallback when it is missing.
        @JvmStatic
        fun merge(primary: ConfigValues?, fallback: ConfigValues?): ConfigValues =
            ConfigValues(
                primary?.component1() ?: fallback?.component1(),
                primary?.component2() ?: fallback?.component2(),
                primary?.component3() ?: fallback?.component3(),
                primary?.component4() ?: fallback?.component4(),
                primary?.component5() ?: fallback?.component5(),
                primary?.component6() ?: fallback?.component6(),
                primary?.component7() ?: fallback?.component7(),
                primary?.component8() ?: fallback?.component8(),
                primary?.component9() ?: fallback?.component9(),
                primary?.component10() ?: fallback?.component10(),
                primary?.component11() ?: fallback?.component11(),
                primary?.component12() ?: fallback?.component12(),
                primary?.component13() ?: fallback?.component13(),
                primary?.component14() ?: fallback?.component14(),
                primary?.component15() ?: fallback?.component15(),
                primary?.component16() ?: fallback?.component16(),
                primary?.component17() ?: fallback?.component17(),
                primary?.component18() ?: fallback?.component18(),
                primary?.component19() ?: fallback?.component19(),
                primary?.component20() ?: fallback?.component20(),
                primary?.component21() ?: fallback?.component21(),
                primary?.component22() ?: fallback?.component22(),
                primary?.component23() ?: fallback?.component23(),
                primary?.component24() ?: fallback?.component24(),
                primary?.component25() ?: fallback?.component25(),
                primary?.component26() ?: fallback?.component26(),
                primary?.component27() ?: fallback?.component27(),
                primary?.component28() ?: fallback?.component28(),
                primary?.component29() ?: fallback?.component29(),
                primary?.component30() ?: fallback?.component30(),
                primary?.component31() ?: fallback?.component31(),
                )
    }

    /**
     * For example, the tag "Net" becomes "unknown:Net", and a null tag becomes "unknown:null"
     * because string templates render null as text.
     */
    fun formatTag(tag: String?): String = "unknown:${tag}"

    /**
     * The output is one Log.println call at the given level. With a throwable, the message is
     * followed by a newline and the printed stack trace. Without one, the message still ends in a
     * newline, so "oops" is logged as "oops\n" and a null message as "null\n".
     */
    fun logWithThrowable(level: Int, tag: String?, message: String?, throwable: Throwable?) {
        val tagStr = formatTag(tag)
        val stackTrace = if (throwable == null) {
            ""
        } else {
            val writer = StringWriter()
            // Printing into a StringWriter captures the whole trace, causes included, as a string
            // instead of writing it to stderr.
            throwable.printStackTrace(PrintWriter(writer))
            writer.toString()
        }
        val messageStr = "$message\n$stackTrace"
        Log.println(level, tagStr, messageStr)
    }

    override fun get(): Any? {
        val globalConfigHolder: ConfigHolder = Build2.configHolder
        // The supplier's value is cast to ServiceProvider, so any other type throws
        // ClassCastException. Whatever that provider's get returns is passed through unchanged.
        return (ServiceLocator.instance.supplier.get() as ServiceProvider).get()
    }

    /**
     * Android's Log.WARN is 5, so this returns true for WARN (5), ERROR (6) and ASSERT (7), and
     * false for VERBOSE through INFO (2 to 4).
     */
    fun isWarnOrHigher(level: Int): Boolean = 5 <= level


    fun println(level: Int, tag: String?, message: String?) {
        // Unlike logWithThrowable, a null message fails the !! check and throws
        // NullPointerException before anything is logged.
        Log.println(level, formatTag(tag), message!!)
    }
}
