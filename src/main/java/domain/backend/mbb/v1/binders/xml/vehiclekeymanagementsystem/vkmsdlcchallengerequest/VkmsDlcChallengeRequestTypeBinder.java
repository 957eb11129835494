/*
 * Binds the content of a vkmsDlcChallengeRequest element to a VkmsDlcChallengeRequestType, whose
 * only bound child is vin. It runs on the same start tag that VkmsDlcChallengeRequestBinder has
 * already checked. It walks the child events, hands vin to VinBinder and skips every other child
 * subtree. It stops on the element's end tag, where its caller checks it again.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsDlcChallengeRequestTypeBinder implements IModelBinder {
    
	/**
	 * Creates a binder for <code>VkmsDlcChallengeRequestType</code> objects in XML format.
	 */
	public VkmsDlcChallengeRequestTypeBinder() {
		super();
	}

	/**
	 * Parses a <code>VkmsDlcChallengeRequestType</code> representation in XML format and create a <code>VkmsDlcChallengeRequestType</code> object from it.
	 * 
	 * @param ctx a <code>BindingContext</code> object
	 * 
	 * @return a <code>VkmsDlcChallengeRequestType</code> object
	 */
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext xmlCtx = (XmlBindingContext)ctx;
			KXmlParser parser = xmlCtx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			// Child elements are looked up in the challenge-request namespace under their own tag
			// names, which the loop fills in before each child binder runs.
			ctx = new XmlBindingContext(parser,null,"http://www.vw.com/mbb/vkmsDlcChallengeRequest",parser.getName());
			// Requires the start tag named by the caller's context; the wrapper binder passes a
			// context that names this same element.
			parser.require(XmlPullParser.START_TAG,xmlCtx.namespace,xmlCtx.name);
			VkmsDlcChallengeRequestType model = new VkmsDlcChallengeRequestType();
			parser.isEmptyElementTag();
			boolean exit = false;
			boolean skipWhitespace = false;
			while(!exit) {
				int event = parser.next();
				String text = parser.getText();
				switch(event) {
					case XmlPullParser.START_TAG:
						ctx.name = parser.getName();
						String type  = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance","type");
						if (type != null) {
							int index = type.indexOf(':');
							if (index > -1) type = type.substring(index + 1);
						}
						if ("vin".equals(parser.getName())) {
							IModelBinder cbinder = new VinBinder();
							Object child = cbinder.parse(ctx);
							// The VIN is stored as VinBinder returns it, and a repeated vin
							// element calls setVin again.
							model.setVin((Vin)child);
						}
						else {
							String tagName = parser.getName();
							// Skipping through the child's end tag keeps nested end tags from
							// stopping the loop early.
							parser.skipSubTree();
							Log.d(this.getClass().getName(),new StringBuffer().append("Unknown element: ").append(tagName).toString());
						}
					break;
					case XmlPullParser.END_TAG:
						// Relies on VinBinder leaving the parser on the vin end tag, so the
						// END_TAG seen here belongs to the element itself.
						exit = true;
					break;
					case XmlPullParser.TEXT:
						skipWhitespace = true;
					break;
				}
			}
			parser.require(XmlPullParser.END_TAG,xmlCtx.namespace,xmlCtx.name);
			// Stored in the context passed in, which for the wrapper binder is its child context
			// rather than its caller's.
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
	
}
