/*
 * Reads one download-resources response element from a pull parser into an
 * OnlineUpdateDownloadResponseType. The caller's XmlBindingContext must leave the parser on that
 * element's start tag. Each child start tag is dispatched by local name to a child binder that
 * shares the same parser through a second context, and the child's result is set on the model.
 * Unknown children are skipped whole and logged. Parsing stops at the first end tag this loop
 * reaches, and the finished model is both returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse;

public class OnlineUpdateDownloadResponseTypeBinder implements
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
			// Every child binder below gets this context. Its namespace is null, so a child's
			// require checks only the element name. Its name is rewritten at each child start tag
			// before the child is called.
			domain.backend.mbb.v1.binders.BindingContext ctx = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(
			    parser,
			    null,
			    "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse",
			    parser.getName());

			// Unless the parser sits on the start tag named by the caller's context, this throws
			// XmlPullParserException, which surfaces as BinderException.
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG,
			    xmlContext.namespace, xmlContext.name);

			domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.OnlineUpdateDownloadResponseType model =
			    new domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.OnlineUpdateDownloadResponseType();


			boolean empty = parser.isEmptyElementTag();

			String streamValue = null;
			boolean noTextReceived = true;

			while (!done)
			{
				// Each shown child binder ends on its own end tag, so the next END_TAG returned
				// here is this element's. An empty element such as <x/> yields START_TAG then
				// END_TAG, so the loop ends at once with an empty model.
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
						// For example "ns1:CampaignType" has its colon at index 3, so substring(4)
						// leaves "CampaignType". A value without a colon stays as it is.
						int idx = typeValue.indexOf(':');
						if (idx > -1)
						{
							typeValue = typeValue.substring(idx + 1);
						}
					}


					if ("vc".equals(parser.getName()))
					{
						domain.backend.mbb.v1.binders.IModelBinder mb =
						    new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();

						Object o = mb.parse(ctx);

						String value;
						// A null result from the simple binder is stored as an empty string, so
						// this branch never sets vc to null.
						value = o == null ? "" : (String) o;
						model.setVc(value);
					}

					else if ("campaign".equals(parser.getName()))
					{
						domain.backend.mbb.v1.binders.IModelBinder mb =
						    new domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatecommontypes.CampaignTypeBinder();
						Object o = mb.parse(ctx);


						domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType value = (domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType) o;
						model.setCampaign(value);
					}

					else if ("encryptionKey".equals(parser.getName()))
					{
						domain.backend.mbb.v1.binders.IModelBinder mb =
						    new domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse.EncryptionKeyBinder();
						Object o = mb.parse(ctx);


						domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.EncryptionKey value = (domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.EncryptionKey) o;
						model.setEncryptionKey(value);
					}

					else if ("moduleLinks".equals(parser.getName()))
					{
						domain.backend.mbb.v1.binders.IModelBinder mb =
						    new domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinksBinder();
						Object o = mb.parse(ctx);


						domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinks value = (domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinks) o;
						model.setModuleLinks(value);
					}

					else
					{
						String message = parser.getName();

						// Moves the parser to this child's matching end tag, so the loop does not
						// take it for the parent's end tag.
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
			// Each failure is logged and rethrown as BinderException with the original as cause,
			// so callers handle one checked type.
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
