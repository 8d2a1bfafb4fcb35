/*
 * Runtime-retained annotation for fields, methods or parameters with one boolean value defaulting
 * to true, readable by reflection.
 */
package xml2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlIgnored {
    boolean value() default true;
}
