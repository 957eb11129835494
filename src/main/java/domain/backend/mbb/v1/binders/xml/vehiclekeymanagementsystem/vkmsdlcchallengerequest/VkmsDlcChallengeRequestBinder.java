/*
 * Binds the vkmsDlcChallengeRequest root element to a VkmsDlcChallengeRequest wrapper. parse
 * checks the start tag, then hands the same parser, still on that start tag, to
 * VkmsDlcChallengeRequestTypeBinder. That binder reads the element's content up to its end tag,
 * and the wrapper then confirms the end tag and stores itself in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequest;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsDlcChallengeRequestBinder implements IModelBinder {
    
	/**
	 * Creates a binder for <code>VkmsDlcChallengeRequest</code> objects in XML format.
	 */
	public VkmsDlcChallengeRequestBinder() {
		super();
	}

	/**
	 * Parses a <code>VkmsDlcChallengeRequest</code> representation in XML format and create a <code>VkmsDlcChallengeRequest</code> object from it.
	 * 
	 * @param ctx a <code>BindingContext</code> object
	 * 
	 * @return a <code>VkmsDlcChallengeRequest</code> object
	 */
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext xmlCtx = (XmlBindingContext)ctx;
			KXmlParser parser = xmlCtx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			// The child context names this same element rather than a child, because the type
			// binder parses this element's content itself.
			ctx = new XmlBindingContext(parser,null,"http://www.vw.com/mbb/vkmsDlcChallengeRequest",parser.getName());
			parser.require(XmlPullParser.START_TAG,xmlCtx.namespace,xmlCtx.name);
			VkmsDlcChallengeRequest model = new VkmsDlcChallengeRequest();
			int attributesCount = parser.getAttributeCount();
			for(int i = 0; i < attributesCount; i++) this.handleAttribute(parser,model,i);
			// For any other element name nothing is consumed, so the parser stays on the start tag
			// and the end-tag check below throws, ending in BinderException.
			if ("vkmsDlcChallengeRequest".equals(xmlCtx.name)) {
				IModelBinder cbinder = new VkmsDlcChallengeRequestTypeBinder();
				Object child = cbinder.parse(ctx);
				model.setVkmsDlcChallengeRequest((VkmsDlcChallengeRequestType)child);
			}
			// The type binder leaves the parser on the end tag, so this second check at the same
			// position succeeds.
			parser.require(XmlPullParser.END_TAG,xmlCtx.namespace,xmlCtx.name);
			// The caller's context receives the wrapper, and the type model reaches it only
			// through setVkmsDlcChallengeRequest.
			xmlCtx.model = model;
			return model;
		}
		catch(NumberFormatException e) {
			Log.e(this.getClass().getName(),"Error while trying to parse string into a number",e);
			throw new BinderException(e.getMessage(),e);
		}
		catch(IOException e) {
			Log.e(this.getClass().getName(),"I/O error while binding",e);
			throw new BinderException(e.getMessage(),e);
		}
		catch(XmlPullParserException e) {
			Log.e(this.getClass().getName(),"Failed to parse XML input",e);
			throw new BinderException(e.getMessage(),e);
		}
	} //end parse

	private void handleAttribute(KXmlParser parser, VkmsDlcChallengeRequest model, int index) throws XmlPullParserException, IOException {
		parser.getAttributeName(index);
	} //end handleAttribute
	
}
