/*
 * Inflates every view binding class whose source is in the databinding folder and checks that each
 * one yields a root view. The inflater wraps the app with AppTheme so themed attributes resolve.
 * The test also pins the total at 28 bindings.
 */
package com.ralmevo.smarthome

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Each binding in the build inflates its layout: every view it binds is there, of its class. */
    @Test
    fun everyCommittedBindingInflatesItsLayout() {
        // Class names come from file names minus ".java", found relative to the folder the tests
        // run in. list() returns null for a missing folder, and the !! then fails the test.
        val names = File("src/main/java/com/ralmevo/smarthome/databinding").list()!!.map { it.removeSuffix(".java") }
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for (name in names) {
            val inflate = Class.forName("com.ralmevo.smarthome.databinding.$name").getMethod("inflate", LayoutInflater::class.java)
            // Reflection wraps whatever inflate throws in InvocationTargetException. Rethrowing
            // its cause under the class name shows which layout failed.
            val binding = try {
                inflate.invoke(null, inflater) as ViewBinding
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw AssertionError(name, e.cause)
            }
            assertNotNull(name, binding.root)
        }
        assertTrue(names.size == 28)
    }
}
