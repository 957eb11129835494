/*
 * Binds the outer acknowledgement response element by first passing each of its attributes to
 * handleAttribute. Only when the context names the element pncDeleteVehicleKeyPairAckRes does it
 * hand the same start tag to PncDeleteVehicleKeyPairAckResTypeBinder. The result of that inner
 * binder is wrapped in a PncDeleteVehicleKeyPairAckResponse. The inner binder walks the children
 * and leaves the parser on the end tag, which this binder then checks before storing the model in
 * the context.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairackres;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackres.PncDeleteVehicleKeyPairAckResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncDeleteVehicleKeyPairAckResponseBinder implements IModelBinder{
	public Object parse(BindingContext context) throws BinderException{
		try{
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The inner binder receives the current tag name but a fixed namespace, so the element
			// must carry that namespace for the inner start-tag check to pass.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckRes", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			PncDeleteVehicleKeyPairAckResponse model = new PncDeleteVehicleKeyPairAckResponse();
			int length = parser.getAttributeCount();
			for(int i = 0; i < length; i++){
				handleAttribute(parser, model, i);
			}
			// With any other name no inner binder runs and the parser stays on the start tag, so
			// the END_TAG check below throws and the call ends in a BinderException.
			if("pncDeleteVehicleKeyPairAckRes".equals(xmlContext.name)){
				IModelBinder deser = new PncDeleteVehicleKeyPairAckResTypeBinder();

				// The inner binder starts on this same start tag rather than on a child, and
				// returns with the parser on its end tag.
				Object objectValue = deser.parse(childContext);
				model.setPncDeleteVehicleKeyPairAckRes(((PncDeleteVehicleKeyPairAckResType)objectValue));
			}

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
	 * Invoked once for each attribute index from 0 to getAttributeCount()-1 while the parser is on
	 * the start tag.
	 */
	private void handleAttribute(KXmlParser parser, PncDeleteVehicleKeyPairAckResponse model, int index) 
throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);

	}
}
