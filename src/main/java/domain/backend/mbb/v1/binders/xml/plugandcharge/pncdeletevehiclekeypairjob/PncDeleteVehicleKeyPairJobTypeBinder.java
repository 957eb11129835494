/*
 * Reads the children of a delete-key-pair job element into a PncDeleteVehicleKeyPairJobType, after
 * first passing each attribute to handleAttribute. The actionId child is bound by
 * ActionIdTypeBinder. The ocspResponse and ocspSignerCert children are decoded from Base64 text,
 * and sessionCounterMbb is parsed as a long. Unknown children are skipped with a debug log. A
 * child that appears twice has its setter called again, so the later value wins. The parser must
 * start on the element's start tag and finishes on its end tag, and number, I/O and XML errors
 * become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.ActionIdType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncDeleteVehicleKeyPairJobTypeBinder implements IModelBinder{
	public Object parse(BindingContext context) throws BinderException{
		try{
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One shared context for all children; its namespace stays fixed while its name is
			// reset to each child's tag before that child is bound.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			PncDeleteVehicleKeyPairJobType model = new PncDeleteVehicleKeyPairJobType();
			int length = parser.getAttributeCount();
			for(int i = 0; i < length; i++){
				handleAttribute(parser, model, i);
			}
			boolean empty = parser.isEmptyElementTag();
			boolean finished = false;
			int event = -1;
			String text = null;
			boolean wasEvent4 = false;
			// Child binders return on their own end tags, so the first END_TAG reached directly
			// here closes the job element; text between children is read and ignored.
			while (!finished){
				event = parser.next();
				text = parser.getText();
				switch(event){
					case XmlPullParser.END_TAG:
						finished = true;

						break;

					case XmlPullParser.TEXT:
						wasEvent4 = true;
						break;

					case XmlPullParser.START_TAG:
						childContext.name = parser.getName();
						String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if(type != null){
							int index = type.indexOf(':');
							if(index > -1){
								// Keeps only the local part, turning "xs:base64Binary" into
								// "base64Binary".
								type = type.substring(index+1);
							}
						}
						if("actionId".equals(parser.getName())){
							IModelBinder deser;
							deser = new ActionIdTypeBinder();

							// ActionIdTypeBinder checks the child's start tag against the fixed
							// namespace, so an actionId in another namespace fails with a
							// BinderException.
							Object objectValue = deser.parse(childContext);
							model.setActionId(((ActionIdType)objectValue));

						}else if("ocspResponse".equals(parser.getName())){
							SimpleTypeBinder deser;
							deser = new SimpleTypeBinder();

							Object objectValue = deser.parse(childContext);
							// The element text is Base64, so the model receives the decoded binary
							// OCSP response rather than the text.
							model.setOcspResponse(Base64.decode(((String)objectValue)));

						}else if("ocspSignerCert".equals(parser.getName())){
							SimpleTypeBinder deser;
							deser = new SimpleTypeBinder();

							Object objectValue = deser.parse(childContext);
							model.setOcspSignerCert(Base64.decode(((String)objectValue)));

						}else if("sessionCounterMbb".equals(parser.getName())){
							SimpleTypeBinder deser;
							deser = new SimpleTypeBinder();

							Object objectValue = deser.parse(childContext);
							// A non-numeric counter such as "7x" throws NumberFormatException and
							// is reported as a BinderException.
							model.setSessionCounterMbb(Long.parseLong(((String)objectValue)));

						}else{
							String unknownElement = parser.getName();
							// Moves past the whole unknown subtree so that nested tags are not
							// mistaken for children of the job.
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + unknownElement);
						}
						break;

				}

			}
			// Fails with XmlPullParserException if the end tag that stopped the loop does not
			// match this element's namespace and name.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			xmlContext.model = model;

			return model;
		}

		catch(NumberFormatException e){
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}catch(IOException e){
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}catch(XmlPullParserException e){
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

	/**
	 * Called for each attribute index while the parser is still on the job's start tag, before any
	 * child is read.
	 */
	private void handleAttribute(KXmlParser parser, PncDeleteVehicleKeyPairJobType model, int index) 
throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);

	}
}
