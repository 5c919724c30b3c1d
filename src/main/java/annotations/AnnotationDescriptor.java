/*
 * Read-only view of one annotation: its qualified name, value arguments as a raw map, type and
 * source element.
 */
package annotations;

import app.types.attributes.SourceElement;

import java.util.Map;

import names.FqName;

import types.KotlinType;

public interface AnnotationDescriptor {
    FqName getFqName();

    Map getAllValueArguments();

    KotlinType getType();

    SourceElement getSource();
}
