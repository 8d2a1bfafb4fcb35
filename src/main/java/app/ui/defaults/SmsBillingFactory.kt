package app.ui.defaults

/**
 * The SMS billing factory that SmsBillingFactoryDefinition registers; it takes no dependencies and
 * no code reads a member of it.
 */
class SmsBillingFactory
