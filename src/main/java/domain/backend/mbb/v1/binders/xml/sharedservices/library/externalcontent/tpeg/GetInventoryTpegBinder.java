/*
 * Binds a GetInventoryTpeg model from the start tag the parser is positioned on. The tag is first
 * checked against the namespace and name in the caller's context, and each attribute is passed to
 * handleAttribute. Only when that element is itself named "tpeg" is a TpegBinder run on a fresh
 * child context, with its result stored in the model. The parser must then stand on the matching
 * end tag. The model is stored back into the caller's context and returned, and number, I/O and
 * XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.GetInventoryTpeg;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Tpeg;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetInventoryTpegBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) context;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context takes the current tag's name, so it must be built while the parser
			// still sits on this start tag.
			XmlBindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.tisa.org/THTTP", parser.getName());
			parser.require(KXmlParser.START_TAG, ctx.namespace, ctx.name);

			GetInventoryTpeg getinventorytpeg = new GetInventoryTpeg();

			// handle attributes
			for (int i = 0, max = parser.getAttributeCount(); i < max; i++) {
				handleAttribute(parser, getinventorytpeg, i);
			}

			// handle inner elements
			if ("tpeg".equals(ctx.name)) {
				IModelBinder binder = new TpegBinder();
				Tpeg _val = (Tpeg) binder.parse(nextContext);
				getinventorytpeg.setTpeg(_val);
			}

			parser.require(KXmlParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = getinventorytpeg;
			return getinventorytpeg;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser,
				GetInventoryTpeg model, int pos)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(pos);

	}

}
