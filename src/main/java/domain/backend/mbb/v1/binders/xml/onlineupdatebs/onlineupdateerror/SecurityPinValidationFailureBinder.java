/*
 * Reads a security-PIN validation failure element into a SecurityPinValidationFailure. The
 * challenge and reason children are kept as text, while delay is converted to a long. Each known
 * child is handed to SimpleTypeBinder in a pull loop; unknown ones are skipped and logged. The
 * loop ends at the first end tag reached, which must be this element's. The filled model is
 * returned and set on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdateerror;

public class SecurityPinValidationFailureBinder implements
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
			domain.backend.mbb.v1.binders.BindingContext ctx = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(
			    parser, null, "http://www.vw.com/mbb/onlineUpdateError",
			    parser.getName());

			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG,
			    xmlContext.namespace, xmlContext.name);

			domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.SecurityPinValidationFailure model =
			    new domain.backend.mbb.v1.models.onlineupdatebs.onlineupdateerror.SecurityPinValidationFailure();


			boolean empty = parser.isEmptyElementTag();

			String streamValue = null;
			boolean noTextReceived = true;

			while (!done)
			{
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


					if ("challenge".equals(parser.getName()))
					{
						domain.backend.mbb.v1.binders.IModelBinder mb =
						    new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();

						Object o = mb.parse(ctx);

						String value;
						// A null text result is stored as an empty string, so challenge is never
						// set to null here.
						value = o == null ? "" : (String) o;
						model.setChallenge(value);
					}

					else if ("reason".equals(parser.getName()))
					{
						domain.backend.mbb.v1.binders.IModelBinder mb =
						    new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();

						Object o = mb.parse(ctx);

						String value;
						value = o == null ? "" : (String) o;
						model.setReason(value);
					}

					else if ("delay".equals(parser.getName()))
					{
						domain.backend.mbb.v1.binders.IModelBinder mb =
						    new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();

						Object o = mb.parse(ctx);


						// Delay has no null fallback, unlike challenge and reason.
						// Long.parseLong("30") gives 30, while null, an empty string, "1.5" or a
						// value beyond the long range throws NumberFormatException.
						String sValue = (String) o;
						long value = Long.parseLong(sValue);
						model.setDelay(value);
					}

					else
					{
						String message = parser.getName();

						// Moves the parser to the unknown child's matching end tag so the loop
						// keeps going from there.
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

			// Throws unless the loop stopped on the end tag with the name the caller expects.
			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG,
			    xmlContext.namespace, xmlContext.name);

			xmlContext.model = model;

			return model;
		} catch (NumberFormatException ne) {
			// A bad delay value lands here. It is logged and rethrown as BinderException, so
			// nothing is stored on the caller's context.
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
