package domain.backend.mbb.v1.binders;

/**
 * Binds the input of a context to a model.
 */
public interface IModelBinder {
	/**
	 * The bound model is returned; failures surface as BinderException.
	 */
	Object parse(BindingContext ctx) throws BinderException;
}
