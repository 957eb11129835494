/*
 * Binds a pairing element onto a PairingType by walking its direct children with the shared pull
 * parser. Each child start tag is matched by name. vin, hash, bg and snr are read as strings by
 * SimpleTypeBinder, pid goes to PidBinder, and any other child is skipped whole and logged. The
 * child binders share one second context, whose name is reset to each child's name. They must
 * leave the parser on that child's end tag, so the next END_TAG the loop sees is the pairing
 * element's own. The model is stored in the context and returned, and errors are wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.Pid;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PairingTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {

		String tag = null;
		try {
			XmlBindingContext dc = (XmlBindingContext) context;

			KXmlParser p = dc.parser;
			p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext dc1;

			// dc1 is reused for every child; only its name field changes between children.
			dc1 = new XmlBindingContext(p, null,
					"http://www.vw.com/mbb/vehicleManagement", p.getName());

			p.require(XmlPullParser.START_TAG, dc.namespace, dc.name);

			PairingType model = new PairingType();

			String elementText;
			boolean emptyTag = p.isEmptyElementTag();

			// Stops at the first END_TAG returned by next(). For an empty pairing element that is
			// the very next event, and every field keeps its default.
			for (boolean end = false, found = false; end != true;) {
				int type = p.next();

				elementText = p.getText();

				switch (type) {
				case XmlPullParser.START_TAG:
					// PidBinder requires the start tag to match this name, so it must be set
					// before any child binder runs.
					dc1.name = p.getName();
					String xsiType = p
							.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
									"type");
					if (xsiType != null) {
						int index = xsiType.indexOf(':');
						if (index > -1) {
							xsiType = xsiType.substring(index + 1);
						}
					}

					if ("vin".equals(p.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object partialModel = binder.parse(dc1);
						// A null result from the simple binder is stored as the empty string,
						// never null.
						model.setVin(partialModel == null ? "" : (String) partialModel);
						// continue skips the switch's break, and the loop's next() moves on from
						// where the child binder stopped.
						continue;
					}

					if ("pid".equals(p.getName())) {
						IModelBinder binder = new PidBinder();
						Object partialModel = binder.parse(dc1);
						// PidBinder always returns a new Pid, so no empty default is needed here.
						model.setPid((Pid) partialModel);
						continue;
					}

					if ("hash".equals(p.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object partialModel = binder.parse(dc1);
						model.setHash(partialModel == null ? "" : (String) partialModel);
						continue;
					}

					if ("bg".equals(p.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object partialModel = binder.parse(dc1);
						model.setBg(partialModel == null ? "" : (String) partialModel);
						continue;
					}

					if ("snr".equals(p.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object partialModel = binder.parse(dc1);
						model
								.setSnr(partialModel == null ? "" : (String) partialModel);
						continue;
					}

					tag = p.getName();
					// skipSubTree consumes the unknown element through its matching end tag, so
					// that end tag cannot end the loop early.
					p.skipSubTree();
					Log.d(getClass().getName(), "Unknown element: " + tag);

					break;
				case XmlPullParser.END_TAG:
					// Because child end tags are consumed by the binders or by skipSubTree, the
					// END_TAG reached here belongs to the pairing element itself.
					end = true;
					break;
				case XmlPullParser.TEXT:
					found = true;
					break;
				}
			}

			p.require(XmlPullParser.END_TAG, dc.namespace, dc.name);

			dc.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
