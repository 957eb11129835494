package domain.backend.mbb.v1.binders;

/**
 * What a binder works on: the model it fills and the element (namespace and name) it expects.
 */
public class BindingContext {
	/**
	 * The fields are public and mutable. Binders reuse one context and reassign name for each
	 * child.
	 */
	public Object model;
	public String namespace;
	public String name;

	public BindingContext(Object model, String namespace, String name) {
		this.model = model;
		this.namespace = namespace;
		this.name = name;
	}
}
