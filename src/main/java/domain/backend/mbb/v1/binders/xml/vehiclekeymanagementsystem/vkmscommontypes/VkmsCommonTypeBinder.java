/*
 * Binds an XML element to a VkmsCommonType by dispatching each child element on its local name.
 * Five text children are read through SimpleTypeBinder and two VIN children through VinBinder.
 * Each child binder shares this parser and gets a child context that names the current child in
 * this schema's namespace. Unknown children are skipped whole and logged. The loop relies on every
 * child binder leaving the parser on that child's end tag, so the first END_TAG it sees belongs to
 * this element. The element's attributes are not read.
 */
package domain.backend.mbb.v1.binders.xml.vehiclekeymanagementsystem.vkmscommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VkmsCommonTypeBinder implements IModelBinder {
    
	/**
	 * Creates a binder for <code>VkmsCommonType</code> objects in XML format.
	 */
	public VkmsCommonTypeBinder() {
		super();
	}

	/**
	 * Parses a <code>VkmsCommonType</code> representation in XML format and create a <code>VkmsCommonType</code> object from it.
	 * 
	 * @param ctx a <code>BindingContext</code> object
	 * 
	 * @return a <code>VkmsCommonType</code> object
	 */
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext xmlCtx = (XmlBindingContext)ctx;
			KXmlParser parser = xmlCtx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			ctx = new XmlBindingContext(parser,null,"http://www.vw.com/mbb/vkmsCommonTypes",parser.getName());
			parser.require(XmlPullParser.START_TAG,xmlCtx.namespace,xmlCtx.name);
			VkmsCommonType model = new VkmsCommonType();
			parser.isEmptyElementTag();
			boolean exit = false;
			boolean skipWhitespace = false;
			while(!exit) {
				int event = parser.next();
				String text = parser.getText();
				switch(event) {
					case XmlPullParser.START_TAG:
						// The same ctx is reused for every child, so its name is set to the
						// current child's tag before any child binder receives it.
						ctx.name = parser.getName();
						String type  = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance","type");
						if (type != null) {
							int index = type.indexOf(':');
							if (index > -1) type = type.substring(index + 1);
						}
						// If a child name repeats, its setter is called again for each occurrence.
						if ("diagnosticID".equals(parser.getName())) {
							IModelBinder cbinder = new SimpleTypeBinder();
							Object child = cbinder.parse(ctx);
							// A null result from the text binder is stored as an empty string, and
							// the same holds for the other String fields below.
							model.setDiagnosticID((child == null) ? "" : (String)child);
						}
						else if ("ecuTrainingCounter".equals(parser.getName())) {
							IModelBinder cbinder = new SimpleTypeBinder();
							Object child = cbinder.parse(ctx);
							// The text is parsed as a long, so "42" gives 42L. Non-numeric text or
							// a null result throws NumberFormatException, which ends as
							// BinderException and abandons the whole element.
							model.setEcuTrainingCounter(Long.parseLong((String)child));
						}
						else if ("fazitIdString".equals(parser.getName())) {
							IModelBinder cbinder = new SimpleTypeBinder();
							Object child = cbinder.parse(ctx);
							model.setFazitIdString((child == null) ? "" : (String)child);
						}
						else if ("identityHash".equals(parser.getName())) {
							IModelBinder cbinder = new SimpleTypeBinder();
							Object child = cbinder.parse(ctx);
							model.setIdentityHash((child == null) ? "" : (String)child);
						}
						else if ("pssHash".equals(parser.getName())) {
							IModelBinder cbinder = new SimpleTypeBinder();
							Object child = cbinder.parse(ctx);
							model.setPssHash((child == null) ? "" : (String)child);
						}
						else if ("vin".equals(parser.getName())) {
							IModelBinder cbinder = new VinBinder();
							Object child = cbinder.parse(ctx);
							// Unlike the text fields, a VIN result is stored exactly as returned,
							// null included.
							model.setVin((Vin)child);
						}
						else if ("vkmsVin".equals(parser.getName())) {
							IModelBinder cbinder = new VinBinder();
							Object child = cbinder.parse(ctx);
							model.setVkmsVin((Vin)child);
						}
						else {
							String tagName = parser.getName();
							// Unknown children are consumed through their end tag, so their nested
							// tags cannot end this loop early.
							parser.skipSubTree();
							Log.d(this.getClass().getName(),new StringBuffer().append("Unknown element: ").append(tagName).toString());
						}
					break;
					case XmlPullParser.END_TAG:
						exit = true;
					break;
					case XmlPullParser.TEXT:
						skipWhitespace = true;
					break;
				}
			}
			// Throws, giving BinderException, unless the loop ended on this element's end tag in
			// the caller's namespace.
			parser.require(XmlPullParser.END_TAG,xmlCtx.namespace,xmlCtx.name);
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
