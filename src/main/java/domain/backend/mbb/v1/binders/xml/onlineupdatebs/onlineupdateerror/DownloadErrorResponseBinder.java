/*
 * Binds an error response whose current element is itself the error element. It checks the start
 * tag and walks the attributes. When the element's local name is "error", it hands that same
 * element to DownloadErrorResponseTypeBinder and sets the result on a DownloadErrorResponse. It
 * then requires the parser to sit on the element's end tag before returning the model.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdateerror;

public class DownloadErrorResponseBinder implements
    domain.backend.mbb.v1.binders.IModelBinder {

	@Override
	public Object parse(domain.backend.mbb.v1.binders.BindingContext context)
	    throws domain.backend.mbb.v1.binders.BinderException {
		try {
			domain.backend.mbb.v1.binders.xml.XmlBindingContext xmlContext = (domain.backend.mbb.v1.binders.xml.XmlBindingContext) context;
			org.kxml2.io.KXmlParser parser = xmlContext.parser;

			parser.setFeature(org.xmlpull.v1.XmlPullParser.FEATURE_PROCESS_NAMESPACES,
			    true);
			domain.backend.mbb.v1.binders.BindingContext ctx = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(
			    parser, null, "http://www.vw.com/mbb/onlineUpdateError",
			    parser.getName());

			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG,
			    xmlContext.namespace, xmlContext.name);

			domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponse model =
			    new domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponse();

			// Runs once for each attribute index from 0 to count minus one. With no attributes the
			// loop body never runs.
			for (int i = 0, max = parser.getAttributeCount(); i < max; i++) {
				handleAttribute(parser, model, i);
			}

			// The test uses the caller's context name, not a child tag, because the type binder
			// parses this same element's children and returns on its end tag. For any other name
			// the parser is still on the start tag, so the require below throws and a
			// BinderException results.
			if ("error".equals(xmlContext.name)) {
				domain.backend.mbb.v1.binders.IModelBinder mb =
				    new DownloadErrorResponseTypeBinder();
				Object o = mb.parse(ctx);


				domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponseType value = (domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponseType) o;
				model.setError(value);
			}

			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG,
			    xmlContext.namespace, xmlContext.name);

			// The bound object is stored on the caller's context as well as returned. This step
			// runs only when every check above passed.
			xmlContext.model = model;

			return model;
		} catch (NumberFormatException ne) {
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(),
			    "Error while trying to parse string into a number", ne);
			throw new domain.backend.mbb.v1.binders.BinderException(
			    ne.getMessage(), ne);
		} catch (java.io.IOException ioe) {
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(),
			    "I/O error while binding", ioe);
			throw new domain.backend.mbb.v1.binders.BinderException(
			    ioe.getMessage(), ioe);
		} catch (org.xmlpull.v1.XmlPullParserException pe) {
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(),
			    "Failed to parse XML input", pe);
			throw new domain.backend.mbb.v1.binders.BinderException(
			    pe.getMessage(), pe);
		}

	}

	private void handleAttribute(
	    org.kxml2.io.KXmlParser parser,
	    domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponse model,
	    int index) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
		parser.getAttributeName(index);
	}

}
