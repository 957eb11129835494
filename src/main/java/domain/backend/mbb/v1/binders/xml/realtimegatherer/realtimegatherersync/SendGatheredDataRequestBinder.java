package domain.backend.mbb.v1.binders.xml.realtimegatherer.realtimegatherersync;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;

/**
 * Binds a SendGatheredDataRequest; no attributes or child content are mapped, so the model stays
 * empty.
 */
public class SendGatheredDataRequestBinder implements domain.backend.mbb.v1.binders.IModelBinder  { 

/**
 * Parses this message from an XML stream
 */
public Object parse(domain.backend.mbb.v1.binders.BindingContext context)
	throws domain.backend.mbb.v1.binders.BinderException
{
    try {
	    domain.backend.mbb.v1.binders.xml.XmlBindingContext ctx = (domain.backend.mbb.v1.binders.xml.XmlBindingContext)context;
		KXmlParser parser = ctx.parser;

        // Enable XML namespace processing
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

        // Create new context for this element
        new domain.backend.mbb.v1.binders.xml.XmlBindingContext(parser, null, "http://www.vw.com/mbb/realTimeGatherer", parser.getName());

        // Parse start of element
		parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

        domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.SendGatheredDataRequest val = new domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.SendGatheredDataRequest();
		// Handle all attributes
		int attCount = parser.getAttributeCount();
		// Attributes are read one by one but none is stored.
		for (int i=0; i<attCount; i++) {
	    	this.handleAttribute(parser, val, i);
        }

		// Parse the end tag
		parser.nextTag();
		parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

		// The model is stored on the caller's context as well as returned.
		ctx.model = val;
		return val;
	} catch (NumberFormatException nfe) {
		domain.backend.mbb.v1.utils.Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
		throw new domain.backend.mbb.v1.binders.BinderException(nfe.getMessage(), nfe);
	} catch (java.io.IOException ioe) {
		domain.backend.mbb.v1.utils.Log.e(this.getClass().getName(), "I/O error while binding", ioe);
		throw new domain.backend.mbb.v1.binders.BinderException(ioe.getMessage(), ioe);
	} catch (org.xmlpull.v1.XmlPullParserException pe) {
		domain.backend.mbb.v1.utils.Log.e(this.getClass().getName(), "Failed to parse XML input", pe);
		throw new domain.backend.mbb.v1.binders.BinderException(pe.getMessage(), pe);
	}
}

/**
 * Handles a single attribute; no attributes are mapped onto the model.
 * @param parser The instance of parser
 * @param val The model instance
 * @param index The index of the attribute
 */
private void handleAttribute(KXmlParser parser, domain.backend.mbb.v1.models.realtimegatherer.realtimegatherersync.SendGatheredDataRequest val, int index)
	throws org.xmlpull.v1.XmlPullParserException, java.io.IOException
{
    parser.getAttributeName(index);
}
}
