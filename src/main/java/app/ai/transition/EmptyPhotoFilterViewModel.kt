/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.ai.transition

import app.base.BaseViewModel

class EmptyPhotoFilterViewModel : BaseViewModel() {
}
