/*
 * Runtime-retained annotation for fields or methods carrying a local name, a namespace and a
 * useWrapping switch that defaults to true.
 */
package xml2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlElementList {
    String localName() default "";
    
    String namespace() default "";
    
    boolean useWrapping() default true;
}
