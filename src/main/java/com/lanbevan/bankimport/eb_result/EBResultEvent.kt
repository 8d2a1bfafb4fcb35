package com.lanbevan.bankimport.eb_result

/**
 * Abstract rather than sealed, as the Java events extend it; a new subtype needs a branch in handleEvent.
 */
abstract class EBResultEvent
