package domain.backend.mbb.v1.serializers;

/**
 * Serializes the model of a context. Both methods have default bodies, since XmlObjectSerializer
 * declares no members and element serializers have no data format.
 */
public interface IModelSerializer {

	/**
	 * Writes nothing: a serializer that does not override this cannot serialize the model.
	 */
	default Object serialize(SerializationContext context) throws SerializerException {
		// A null context is tolerated, so this default always fails with a SerializerException
		// naming the model class, or "null".
		Object model = context == null ? null : context.model;
		throw new SerializerException("No serializer for " + (model == null ? "null" : model.getClass().getName()));
	}

	/**
	 * The media type of a whole message body, or null for an element serializer.
	 */
	default String getDataFormat() {
		return null;
	}
}
