package domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusres;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;

/**
 * Binds the pncUpdateStatusRes root element into a PncUpdateStatusResponse wrapper.
 */
public class PncUpdateStatusResponseBinder implements domain.backend.mbb.v1.binders.IModelBinder  { 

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
        domain.backend.mbb.v1.binders.xml.XmlBindingContext elctx = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncUpdateStatusRes", parser.getName());

        // Parse start of element
		parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

        domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResponse val = new domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResponse();
		// Handle all attributes
		int attCount = parser.getAttributeCount();
		// Every attribute is visited, but none is mapped onto the model.
		for (int i=0; i<attCount; i++) {
	    	this.handleAttribute(parser, val, i);
        }

        // The element itself is the payload; its content is bound by the type binder
        if ("pncUpdateStatusRes".equals(ctx.name)) {
            // The type binder runs against the same element the parser is on, so it consumes the
            // content through the end tag; the require below then checks that same end tag.
            domain.backend.mbb.v1.binders.IModelBinder parse20 = new domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusres.PncUpdateStatusResTypeBinder();
            Object val20 = parse20.parse(elctx);
            // If the element has another name, no content is consumed, and the end-tag check below
            // fails unless the element is empty.
            val.setPncUpdateStatusRes((domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResType)val20);
        }

		// Parse the end tag
		parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

		// Stored on the caller's context so the caller can read the bound model there.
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
private void handleAttribute(KXmlParser parser, domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusres.PncUpdateStatusResponse val, int index)
	throws org.xmlpull.v1.XmlPullParserException, java.io.IOException
{
    parser.getAttributeName(index);
}
}
