/*
 * Runtime-retained annotation for fields, methods or parameters carrying a local name and a
 * namespace, plus an isAttribute switch that defaults to false.
 */
package xml2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlProperty {
    String localName() default "";
    
    String namespace() default "";
    
    boolean isAttribute() default false;
}
