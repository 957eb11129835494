package domain.backend.mbb.v1.serializers;

/**
 * What a serializer works on: the model and the element (prefix, namespace and name) to write it as.
 */
public class SerializationContext {
	/**
	 * The fields are public and mutable. The schedule serializers reuse one context for all
	 * children and reassign model and name between them.
	 */
	public Object model;
	public String namespacePrefix;
	public String namespace;
	public String name;

	public SerializationContext(Object model, String namespacePrefix, String namespace, String name) {
		this.model = model;
		this.namespacePrefix = namespacePrefix;
		this.namespace = namespace;
		this.name = name;
	}
}
