package selection

/** The ids of the tags selected on the edited operation. */
data class NewAccountPromoViewModel(val selectedTags: List<String>)
