package domain.backend.mbb.v1.serializers.xml;
import domain.backend.mbb.v1.serializers.IModelSerializer;

/**
 * Declares no members, so IModelSerializer must leave no method abstract.
 */
public class XmlObjectSerializer implements IModelSerializer {
}
