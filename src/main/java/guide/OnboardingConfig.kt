/*
 * Lists the onboarding pages as pairs of a title string and an image drawable. getPages builds a
 * fresh list on every call.
 */
package guide

import com.dalderix.qingmei.R

/** The three onboarding pages, in order. */
object OnboardingConfig {

    class GuidePage(val titleRes: Int, val imageRes: Int)

    fun getPages(): List<GuidePage> = listOf(
        GuidePage(R.string.guide_page_title_1, R.drawable.guide_page_1),
        GuidePage(R.string.guide_page_title_2, R.drawable.guide_page_2),
        GuidePage(R.string.guide_page_title_3, R.drawable.guide_page_3)
    )
}
