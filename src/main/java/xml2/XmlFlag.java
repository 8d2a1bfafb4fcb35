/*
 * Runtime-retained annotation for fields or methods holding one boolean value that defaults to
 * true.
 */
package xml2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlFlag {
    boolean value() default true;
}
