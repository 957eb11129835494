/*
 * Reads the body of an error element into a DownloadErrorResponseType. The error-code and
 * description children are kept as text through SimpleTypeBinder, and a nested security-PIN
 * failure goes through its own binder. The parser must be on the element's start tag. Unknown
 * children are skipped and logged, and the loop stops at the first end tag it reaches. The model
 * is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdateerror;

public class DownloadErrorResponseTypeBinder implements
    domain.backend.mbb.v1.binders.IModelBinder {

	@Override
	public Object parse(domain.backend.mbb.v1.binders.BindingContext context)
	    throws domain.backend.mbb.v1.binders.BinderException {
		try {
			boolean done = false;
			domain.backend.mbb.v1.binders.xml.XmlBindingContext xmlContext = (domain.backend.mbb.v1.binders.xml.XmlBindingContext) context;
			org.kxml2.io.KXmlParser parser = xmlContext.parser;

			parser.setFeature(org.xmlpull.v1.XmlPullParser.FEATURE_PROCESS_NAMESPACES,
			    true);
			// This context has a null namespace, so children match on name alone. Its name field
			// is reset at every child start tag, letting each child's require accept the element
			// it is handed.
			domain.backend.mbb.v1.binders.BindingContext ctx = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(
			    parser, null, "http://www.vw.com/mbb/onlineUpdateError",
			    parser.getName());

			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG,
			    xmlContext.namespace, xmlContext.name);

			domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponseType model =
			    new domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.DownloadErrorResponseType();


			boolean empty = parser.isEmptyElementTag();

			String streamValue = null;
			boolean noTextReceived = true;

			while (!done)
			{
				// The loop ends at the first END_TAG because each known child consumes its element
				// through its own end tag. An empty error element returns a model with no fields
				// set.
				int eventType = parser.next();

				streamValue = parser.getText();

				switch (eventType)
				{
				case org.xmlpull.v1.XmlPullParser.START_TAG:
					ctx.name = parser.getName();
					String typeValue = parser.getAttributeValue(
					    "http://www.w3.org/2001/XMLSchema-instance", "type");


					// strip the namespace prefix from xsi:type
					if (typeValue != null)
					{
						int idx = typeValue.indexOf(':');
						if (idx > -1)
						{
							typeValue = typeValue.substring(idx + 1);
						}
					}


					if ("error-code".equals(parser.getName()))
					{
						domain.backend.mbb.v1.binders.IModelBinder mb =
						    new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();

						Object o = mb.parse(ctx);

						String value;
						// A missing text value from SimpleTypeBinder becomes an empty string
						// rather than null.
						value = o == null ? "" : (String) o;
						model.setError_code(value);
					}

					else if ("description".equals(parser.getName()))
					{
						domain.backend.mbb.v1.binders.IModelBinder mb =
						    new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();

						Object o = mb.parse(ctx);

						String value;
						value = o == null ? "" : (String) o;
						model.setDescription(value);
					}

					else if ("securityPinValidationFailure".equals(parser.getName()))
					{
						// The nested binder is given the child context with name set to
						// securityPinValidationFailure, so its own start and end tag checks match
						// this child.
						domain.backend.mbb.v1.binders.IModelBinder mb =
						    new domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdateerror.SecurityPinValidationFailureBinder();
						Object o = mb.parse(ctx);


						domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.SecurityPinValidationFailure value = (domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.SecurityPinValidationFailure) o;
						model.setSecurityPinValidationFailure(value);
					}

					else
					{
						String message = parser.getName();

						// Moves to the unknown child's end tag so its inner end tags do not stop
						// this loop.
						parser.skipSubTree();

						domain.backend.mbb.v1.utils.Log.d(getClass().getName(),
						    new StringBuffer().append("Unknown element: ").append(
						        message).toString());
					}

					break;

				case org.xmlpull.v1.XmlPullParser.END_TAG:
					done = true;
					break;
				case org.xmlpull.v1.XmlPullParser.TEXT:
					noTextReceived = false;
					break;
				}
			}

			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG,
			    xmlContext.namespace, xmlContext.name);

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

}
