package app.resources2

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * The numeric ids of the project's string and style tables name the resources of the same name
 * in the app's resources (a style's dots are underscores in the table).
 */
@RunWith(RobolectricTestRunner::class)
class ResourceIdTablesTest {
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources

    private fun assertTable(table: Class<*>, type: String) {
        val fields = table.fields.filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
        for (field in fields) {
            val id = field.getInt(null)
            assertEquals("${table.simpleName}.${field.name}", type, resources.getResourceTypeName(id))
            assertEquals("${table.simpleName}.${field.name}", field.name, resources.getResourceEntryName(id).replace('.', '_'))
        }
    }

    @Test
    fun stringIdsResolveToTheirStrings() {
        assertEquals("app_name", resources.getResourceEntryName(StringIds.app_name))
        assertTable(StringIds::class.java, "string")
        assertTable(app.res.StringResources::class.java, "string")
    }

    @Test
    fun styleIdsResolveToTheirStyles() {
        assertEquals("AppTheme.NoActionBar", resources.getResourceEntryName(StyleIds.AppTheme_NoActionBar))
        assertTable(StyleIds::class.java, "style")
        assertTable(app.res.StyleIds::class.java, "style")
    }
}
