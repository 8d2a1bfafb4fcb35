/*
 * Runtime-retained annotation allowed only on types, carrying a local name and a namespace, both
 * readable through reflection.
 */
package xml2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlRoot {
    String localName() default "";
    
    String namespace() default "";
}
