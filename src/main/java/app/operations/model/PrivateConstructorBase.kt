/*
 * An abstract class whose private constructor lets no outside class extend it.
 */
package app.operations.model

abstract class PrivateConstructorBase private constructor()
